/*
 * Multiplies into a scratch array and copies the 16 results in last, so the result array may be
 * the same array as either input.
 */
package dortevex;

/**
 * 4x4 matrix arithmetic on column-major float arrays.
 */
public final class MatrixMath {
    /** Sets args[0] to args[1] times args[2]. */
    public static void multiply(Object[] args) {
        float[] result = (float[]) args[0], first = (float[]) args[1], second = (float[]) args[2];
        float[] product = new float[16];
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) {
                    // Element (row, column) sits at column*4+row; this sums first's row times
                    // second's column.
                    sum += first[k * 4 + row] * second[column * 4 + k];
                }
                product[column * 4 + row] = sum;
            }
        }
        System.arraycopy(product, 0, result, 0, 16);
    }
}
