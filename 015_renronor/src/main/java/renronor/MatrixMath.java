/*
 * Provides 4x4 float matrix helpers over flat 16-element arrays: a product, a matrix-vector
 * transform, a cofactor inverse and a FloatBuffer wrapper around that inverse. transformVector
 * reads element (row r, column c) at index c*4+r, the column-major layout OpenGL uses, while
 * multiply indexes as i*4+j. Read column-major, multiply's result is therefore b times a.
 * invertBuffer works through two caller-supplied scratch arrays, so a call allocates nothing.
 */
package renronor;

import java.nio.FloatBuffer;
import java.util.Arrays;

public class MatrixMath {
    // Row-major 4x4 product: result = a * b
    static void multiply(float[] result, float[] a, float[] b) {
        boolean bl = Constants.getGuardFlags() != null;
        for (int i = 0; i < 4; ++i) {
            int j = 0;
            while (true) {
                if (j < 4) {
                    // Each entry is row i of a dotted with column j of b; i << 2 | j equals i*4+j
                    // because j < 4. result must be a different array from a and b, since written
                    // entries would otherwise be read again for later columns. Example: if a is
                    // the identity, result equals b.
                    result[i << 2 | j] = a[i << 2 | 0] * b[0 << 2 | j] + a[i << 2 | 1] * b[1 << 2 | j] + a[i << 2 | 2] * b[2 << 2 | j] + a[i << 2 | 3] * b[3 << 2 | j];
                } else if (bl) {
                    break;
                }
                ++j;
            }
        }
    }

    /**
     * Computes out = M * vec with M stored column-major, so component r sums mat[r], mat[4+r],
     * mat[8+r] and mat[12+r] times vec. mat[12..14] act as a translation when vec[3] is 1.
     * Example: mat is the identity except mat[12] = 5, and vec is (1,0,0,1); then outVec[0] = 1 +
     * 5 = 6. outVec must differ from vec because later components still read vec.
     */
    static void transformVector(float[] outVec, float[] mat, float[] vec) {
        outVec[0] = mat[0] * vec[0] + mat[4] * vec[1] + mat[8] * vec[2] + mat[12] * vec[3];
        outVec[1] = mat[1] * vec[0] + mat[5] * vec[1] + mat[9] * vec[2] + mat[13] * vec[3];
        outVec[2] = mat[2] * vec[0] + mat[6] * vec[1] + mat[10] * vec[2] + mat[14] * vec[3];
        outVec[3] = mat[3] * vec[0] + mat[7] * vec[1] + mat[11] * vec[2] + mat[15] * vec[3];
    }

    // Inverse by cofactor expansion; a singular matrix yields all zeros
    static void invert(float[] outMat, float[] mat) {
        // Entries 0 to 15 first receive the adjugate (transposed cofactors), each a 3x3 minor
        // written out as six products. Division happens only afterwards, so outMat must be a
        // different array from mat.
        outMat[0] = mat[5] * mat[10] * mat[15] - mat[5] * mat[11] * mat[14] - mat[9] * mat[6] * mat[15] + mat[9] * mat[7] * mat[14] + mat[13] * mat[6] * mat[11] - mat[13] * mat[7] * mat[10];
        outMat[1] = -mat[1] * mat[10] * mat[15] + mat[1] * mat[11] * mat[14] + mat[9] * mat[2] * mat[15] - mat[9] * mat[3] * mat[14] - mat[13] * mat[2] * mat[11] + mat[13] * mat[3] * mat[10];
        outMat[2] = mat[1] * mat[6] * mat[15] - mat[1] * mat[7] * mat[14] - mat[5] * mat[2] * mat[15] + mat[5] * mat[3] * mat[14] + mat[13] * mat[2] * mat[7] - mat[13] * mat[3] * mat[6];
        outMat[3] = -mat[1] * mat[6] * mat[11] + mat[1] * mat[7] * mat[10] + mat[5] * mat[2] * mat[11] - mat[5] * mat[3] * mat[10] - mat[9] * mat[2] * mat[7] + mat[9] * mat[3] * mat[6];
        outMat[4] = -mat[4] * mat[10] * mat[15] + mat[4] * mat[11] * mat[14] + mat[8] * mat[6] * mat[15] - mat[8] * mat[7] * mat[14] - mat[12] * mat[6] * mat[11] + mat[12] * mat[7] * mat[10];
        outMat[5] = mat[0] * mat[10] * mat[15] - mat[0] * mat[11] * mat[14] - mat[8] * mat[2] * mat[15] + mat[8] * mat[3] * mat[14] + mat[12] * mat[2] * mat[11] - mat[12] * mat[3] * mat[10];
        outMat[6] = -mat[0] * mat[6] * mat[15] + mat[0] * mat[7] * mat[14] + mat[4] * mat[2] * mat[15] - mat[4] * mat[3] * mat[14] - mat[12] * mat[2] * mat[7] + mat[12] * mat[3] * mat[6];
        outMat[7] = mat[0] * mat[6] * mat[11] - mat[0] * mat[7] * mat[10] - mat[4] * mat[2] * mat[11] + mat[4] * mat[3] * mat[10] + mat[8] * mat[2] * mat[7] - mat[8] * mat[3] * mat[6];
        outMat[8] = mat[4] * mat[9] * mat[15] - mat[4] * mat[11] * mat[13] - mat[8] * mat[5] * mat[15] + mat[8] * mat[7] * mat[13] + mat[12] * mat[5] * mat[11] - mat[12] * mat[7] * mat[9];
        outMat[9] = -mat[0] * mat[9] * mat[15] + mat[0] * mat[11] * mat[13] + mat[8] * mat[1] * mat[15] - mat[8] * mat[3] * mat[13] - mat[12] * mat[1] * mat[11] + mat[12] * mat[3] * mat[9];
        outMat[10] = mat[0] * mat[5] * mat[15] - mat[0] * mat[7] * mat[13] - mat[4] * mat[1] * mat[15] + mat[4] * mat[3] * mat[13] + mat[12] * mat[1] * mat[7] - mat[12] * mat[3] * mat[5];
        outMat[11] = -mat[0] * mat[5] * mat[11] + mat[0] * mat[7] * mat[9] + mat[4] * mat[1] * mat[11] - mat[4] * mat[3] * mat[9] - mat[8] * mat[1] * mat[7] + mat[8] * mat[3] * mat[5];
        boolean bl = Constants.getGuardFlags() != null;
        outMat[12] = -mat[4] * mat[9] * mat[14] + mat[4] * mat[10] * mat[13] + mat[8] * mat[5] * mat[14] - mat[8] * mat[6] * mat[13] - mat[12] * mat[5] * mat[10] + mat[12] * mat[6] * mat[9];
        outMat[13] = mat[0] * mat[9] * mat[14] - mat[0] * mat[10] * mat[13] - mat[8] * mat[1] * mat[14] + mat[8] * mat[2] * mat[13] + mat[12] * mat[1] * mat[10] - mat[12] * mat[2] * mat[9];
        outMat[14] = -mat[0] * mat[5] * mat[14] + mat[0] * mat[6] * mat[13] + mat[4] * mat[1] * mat[14] - mat[4] * mat[2] * mat[13] - mat[12] * mat[1] * mat[6] + mat[12] * mat[2] * mat[5];
        outMat[15] = mat[0] * mat[5] * mat[10] - mat[0] * mat[6] * mat[9] - mat[4] * mat[1] * mat[10] + mat[4] * mat[2] * mat[9] + mat[8] * mat[1] * mat[6] - mat[8] * mat[2] * mat[5];
        // Expanding mat's first row against the adjugate's first column gives the determinant.
        // Example: for diag(2,2,2,2), outMat[0] is 2*2*2 = 8 and det is 2*8 = 16, so after
        // division outMat[0] becomes 0.5.
        float det = mat[0] * outMat[0] + mat[1] * outMat[4] + mat[2] * outMat[8] + mat[3] * outMat[12];
        // Only an exact zero counts as singular; a nearly singular matrix still divides and can
        // give very large entries.
        if (det != 0.0f) {
            if (!bl) {
                net.minecraft.by.b(new String[5]);
            }
            int n = 0;
            while (true) {
                if (n < 16) {
                    outMat[n] /= det;
                } else if (bl) {
                    return;
                }
                ++n;
            }
        }
        Arrays.fill(outMat, 0.0f);
    }

    /**
     * mat.get(tmp) reads tmp.length floats (16 for one matrix) from mat's current position, and
     * outMat.put(arr) writes arr there. Both relative operations advance the buffers' positions,
     * so a caller reusing the buffers must reset them. tmp and arr must be distinct arrays of 16
     * floats.
     */
    static void invertBuffer(FloatBuffer outMat, FloatBuffer mat, float[] arr, float[] tmp) {
        mat.get(tmp);
        MatrixMath.invert(arr, tmp);
        outMat.put(arr);
    }
}
