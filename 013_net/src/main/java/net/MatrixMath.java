/*
 * Provides 4x4 float matrix routines over flat arrays: two products of the form a = b * c, a
 * matrix-times-vector transform, an inverse built from cofactors, and a helper that moves an
 * inverse between FloatBuffers. Many array indices are not literals but come from cachedConstant,
 * which looks up keyTable and memoizes each result in intCache. keyTable is filled by the second
 * static block during class initialization, which completes before any static method here can run.
 * multiplyMatrices and invertMatrix read FlowGuard.current() and branch on whether it is null;
 * multiply and transformVector do not.
 */
package net;

import java.nio.FloatBuffer;
import java.util.Arrays;

import net.minecraft.zW;

/**
 * Every member is static, and each matrix routine writes its result in place into its first
 * argument, which the caller supplies.
 */
public class MatrixMath {

	/**
	 * Row-major product: entry (i, j) of a is row i of b, read at b[4i] to b[4i+3], dotted with
	 * column j of c, read at c[j], c[4+j] and two looked-up row offsets. a must be a different
	 * array from b and c, because entries of a are overwritten while later entries still read b
	 * and c.
	 */
	static void multiplyMatrices(float[] a, float[] b, float[] c) {
		// Read once before the loops; when it is null the loops run to completion and fill every
		// entry of a.
		zW[] localVarUses = FlowGuard.current();
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				// Example with b the identity: row 0 of b is 1, 0, 0, 0, so a[0] to a[3] become
				// c[0] to c[3].
				a[i * 4 + j] = b[i * 4 + 0] * c[0 + j] + b[i * 4 + 1] * c[4 + j]
						+ b[i * 4 + 2] * c[cachedConstant(18420, 2436401197539616791L) + j]
						+ b[i * 4 + 3] * c[cachedConstant(4449, 4179402684287958670L) + j];
				// a non-null guard stops after the first element
				if (localVarUses != null)
					return;
			}
		}
	}

	/**
	 * Multiplies the 4-vector c by b and writes four components into a. The shown terms set the
	 * layout: a[0] reads b[0] and b[4], a[1] reads b[1] and b[5], so component k steps through b
	 * with a stride of 4 from b[k], the opposite orientation to the row walk in multiplyMatrices.
	 * a must not be the same array as c, since a[0] is stored before the later lines read c[0].
	 */
	static void transformVector(float[] a, float[] b, float[] c) {
		a[0] = b[0] * c[0] + b[4] * c[1] + b[cachedConstant(13077, 5815996282752179452L)] * c[2]
				+ b[cachedConstant(9779, 7582310509053643219L)] * c[3];
		a[1] = b[1] * c[0] + b[5] * c[1] + b[cachedConstant(25130, 6519729013720665561L)] * c[2]
				+ b[cachedConstant(5231, 6096764362232216453L)] * c[3];
		a[2] = b[2] * c[0] + b[cachedConstant(8895, 1556982077886205277L)] * c[1]
				+ b[cachedConstant(7463, 4935710220719502022L)] * c[2]
				+ b[cachedConstant(18021, 5088747469938944385L)] * c[3];
		a[3] = b[3] * c[0] + b[cachedConstant(22497, 8960183140182194185L)] * c[1]
				+ b[cachedConstant(2831, 7016217006433543402L)] * c[2]
				+ b[cachedConstant(30344, 6348548851369072998L)] * c[3];
	}

	/**
	 * Inverts by the adjugate: sixteen assignments each store a signed 3x3 cofactor, written as
	 * six triple products, into resultMatrix, and the array is then divided by the determinant.
	 * resultMatrix must be a different array from matrix, because the cofactor lines keep reading
	 * matrix after earlier result entries are stored.
	 */
	static void invertMatrix(float[] resultMatrix, float[] matrix) {
		zW[] localVarUses = FlowGuard.current();
		// Each cofactor is the determinant of the 3x3 minor left after deleting one row and one
		// column, expanded into three positive and three negative triple products.
		resultMatrix[0] = matrix[5] * matrix[cachedConstant(26841, 4498544667565639470L)] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[5] * matrix[cachedConstant(31458, 5783642169450124553L)] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[cachedConstant(21138, 4466171862621158756L)] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(31458, 5783642169450124553L)] -
				matrix[cachedConstant(21138, 4466171862621158756L)] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(26841, 4498544667565639470L)];

		// Cofactor signs alternate with position, so this entry begins with a negated product
		// where the previous one began positive.
		resultMatrix[1] = -matrix[1] * matrix[cachedConstant(26841, 4498544667565639470L)] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[1] * matrix[cachedConstant(31458, 5783642169450124553L)] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[2] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[3] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[cachedConstant(21138, 4466171862621158756L)] * matrix[2] * matrix[cachedConstant(31458, 5783642169450124553L)] +
				matrix[cachedConstant(21138, 4466171862621158756L)] * matrix[3] * matrix[cachedConstant(26841, 4498544667565639470L)];

		resultMatrix[2] = matrix[1] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[1] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[5] * matrix[2] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[5] * matrix[3] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[cachedConstant(21138, 4466171862621158756L)] * matrix[2] * matrix[cachedConstant(938, 7593605125555104862L)] -
				matrix[cachedConstant(21138, 4466171862621158756L)] * matrix[3] * matrix[cachedConstant(12425, 6622506613209243503L)];

		resultMatrix[3] = -matrix[1] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(31458, 5783642169450124553L)] +
				matrix[1] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(26841, 4498544667565639470L)] +
				matrix[5] * matrix[2] * matrix[cachedConstant(31458, 5783642169450124553L)] -
				matrix[5] * matrix[3] * matrix[cachedConstant(26841, 4498544667565639470L)] -
				matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[2] * matrix[cachedConstant(938, 7593605125555104862L)] +
				matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[3] * matrix[cachedConstant(12425, 6622506613209243503L)];

		resultMatrix[4] = -matrix[4] * matrix[cachedConstant(26841, 4498544667565639470L)] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[4] * matrix[cachedConstant(31458, 5783642169450124553L)] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(31458, 5783642169450124553L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(26841, 4498544667565639470L)];

		resultMatrix[5] = matrix[0] * matrix[cachedConstant(26841, 4498544667565639470L)] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[0] * matrix[cachedConstant(31458, 5783642169450124553L)] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[2] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[3] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[2] * matrix[cachedConstant(31458, 5783642169450124553L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[3] * matrix[cachedConstant(26841, 4498544667565639470L)];

		resultMatrix[cachedConstant(12425, 6622506613209243503L)] = -matrix[0] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[0] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[4] * matrix[2] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[4] * matrix[3] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[2] * matrix[cachedConstant(938, 7593605125555104862L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[3] * matrix[cachedConstant(12425, 6622506613209243503L)];

		resultMatrix[cachedConstant(938, 7593605125555104862L)] = matrix[0] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(31458, 5783642169450124553L)] -
				matrix[0] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(26841, 4498544667565639470L)] -
				matrix[4] * matrix[2] * matrix[cachedConstant(31458, 5783642169450124553L)] +
				matrix[4] * matrix[3] * matrix[cachedConstant(26841, 4498544667565639470L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[2] * matrix[cachedConstant(938, 7593605125555104862L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[3] * matrix[cachedConstant(12425, 6622506613209243503L)];

		resultMatrix[cachedConstant(13077, 5815996282752179452L)] = matrix[4] * matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[4] * matrix[cachedConstant(31458, 5783642169450124553L)] * matrix[cachedConstant(21138, 4466171862621158756L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[5] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(21138, 4466171862621158756L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[5] * matrix[cachedConstant(31458, 5783642169450124553L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(13047, 8320471694804786448L)];

		resultMatrix[cachedConstant(13047, 8320471694804786448L)] = -matrix[0] * matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[0] * matrix[cachedConstant(31458, 5783642169450124553L)] * matrix[cachedConstant(21138, 4466171862621158756L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[1] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[3] * matrix[cachedConstant(21138, 4466171862621158756L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[1] * matrix[cachedConstant(31458, 5783642169450124553L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[3] * matrix[cachedConstant(13047, 8320471694804786448L)];

		resultMatrix[cachedConstant(26841, 4498544667565639470L)] = matrix[0] * matrix[5] * matrix[cachedConstant(29343, 5619680162854362482L)] -
				matrix[0] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(21138, 4466171862621158756L)] -
				matrix[4] * matrix[1] * matrix[cachedConstant(29343, 5619680162854362482L)] +
				matrix[4] * matrix[3] * matrix[cachedConstant(21138, 4466171862621158756L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[1] * matrix[cachedConstant(938, 7593605125555104862L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[3] * matrix[5];

		resultMatrix[cachedConstant(31458, 5783642169450124553L)] = -matrix[0] * matrix[5] * matrix[cachedConstant(31458, 5783642169450124553L)] +
				matrix[0] * matrix[cachedConstant(938, 7593605125555104862L)] * matrix[cachedConstant(13047, 8320471694804786448L)] +
				matrix[4] * matrix[1] * matrix[cachedConstant(31458, 5783642169450124553L)] -
				matrix[4] * matrix[3] * matrix[cachedConstant(13047, 8320471694804786448L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[1] * matrix[cachedConstant(938, 7593605125555104862L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[3] * matrix[5];

		resultMatrix[cachedConstant(9779, 7582310509053643219L)] = -matrix[4] * matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[4] * matrix[cachedConstant(26841, 4498544667565639470L)] * matrix[cachedConstant(21138, 4466171862621158756L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[5] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(21138, 4466171862621158756L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[5] * matrix[cachedConstant(26841, 4498544667565639470L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(13047, 8320471694804786448L)];

		resultMatrix[cachedConstant(21138, 4466171862621158756L)] = matrix[0] * matrix[cachedConstant(13047, 8320471694804786448L)] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[0] * matrix[cachedConstant(26841, 4498544667565639470L)] * matrix[cachedConstant(21138, 4466171862621158756L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[1] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[2] * matrix[cachedConstant(21138, 4466171862621158756L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[1] * matrix[cachedConstant(26841, 4498544667565639470L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[2] * matrix[cachedConstant(13047, 8320471694804786448L)];

		resultMatrix[cachedConstant(27232, 3265087353892816277L)] = -matrix[0] * matrix[5] * matrix[cachedConstant(27232, 3265087353892816277L)] +
				matrix[0] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(21138, 4466171862621158756L)] +
				matrix[4] * matrix[1] * matrix[cachedConstant(27232, 3265087353892816277L)] -
				matrix[4] * matrix[2] * matrix[cachedConstant(21138, 4466171862621158756L)] -
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[1] * matrix[cachedConstant(12425, 6622506613209243503L)] +
				matrix[cachedConstant(9779, 7582310509053643219L)] * matrix[2] * matrix[5];

		resultMatrix[cachedConstant(29343, 5619680162854362482L)] = matrix[0] * matrix[5] * matrix[cachedConstant(26841, 4498544667565639470L)] -
				matrix[0] * matrix[cachedConstant(12425, 6622506613209243503L)] * matrix[cachedConstant(13047, 8320471694804786448L)] -
				matrix[4] * matrix[1] * matrix[cachedConstant(26841, 4498544667565639470L)] +
				matrix[4] * matrix[2] * matrix[cachedConstant(13047, 8320471694804786448L)] +
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[1] * matrix[cachedConstant(12425, 6622506613209243503L)] -
				matrix[cachedConstant(13077, 5815996282752179452L)] * matrix[2] * matrix[5];

		// Expands along the first row, pairing matrix[0] to matrix[3] with cofactors already
		// stored in resultMatrix, so the determinant reuses that work. For the identity, matrix[1]
		// to matrix[3] are zero and det reduces to resultMatrix[0].
		float det = matrix[0] * resultMatrix[0] + matrix[1] * resultMatrix[4]
				+ matrix[2] * resultMatrix[cachedConstant(13077, 5815996282752179452L)]
				+ matrix[3] * resultMatrix[cachedConstant(9779, 7582310509053643219L)];

		// Three-way sign of det. A NaN det fails both comparisons and gives -1, while -0.0 equals
		// 0.0 and gives 0.
		int sign = det > 0.0 ? 1 : det == 0.0 ? 0 : -1;
		// With a null guard, a zero determinant leaves no inverse, so the result is cleared to
		// zeros instead of divided by zero; any other sign, including the -1 from NaN, is reset to
		// 0 so the division starts at the first entry.
		if (localVarUses == null) {
			if (sign == 0) {
				Arrays.fill(resultMatrix, 0.0F);
				return;
			}
			sign = 0;
		}

		// Scales the stored adjugate by 1/det in place, from index sign up to a looked-up bound;
		// with a null guard the continue carries the loop through every index.
		for (int i = sign; i < cachedConstant(31266, 5426995947907438030L); ++i) {
			resultMatrix[i] /= det;
			if (localVarUses != null)
				return;
			if (localVarUses == null)
				continue;
			zW.G(new int[2]);
			break;
		}
		// With a null guard, reaching this point means every entry was divided, so resultMatrix
		// now holds the inverse.
		if (localVarUses == null) {
			return;
		}
		Arrays.fill(resultMatrix, 0.0F);
	}

	/**
	 * Reads as many floats from modelViewBuffer as modelView holds, inverts them into
	 * modelViewInverse, then writes that array into projectionBuffer. Both buffers advance their
	 * positions by the array length, so a caller reusing them must rewind or flip first. get
	 * throws BufferUnderflowException and put BufferOverflowException when fewer floats remain
	 * than the arrays hold. The two arrays must be distinct, as invertMatrix requires.
	 */
	static void invertBuffers(FloatBuffer projectionBuffer, FloatBuffer modelViewBuffer, float[] modelViewInverse, float[] modelView) {
		modelViewBuffer.get(modelView);
		invertMatrix(modelViewInverse, modelView);
		projectionBuffer.put(modelViewInverse);
	}

	/**
	 * Memo of decoded values, one slot per keyTable entry; a null slot has not been computed yet.
	 */
	private static final Integer[] intCache = new Integer[21];
	/**
	 * Declared before the static block that fills it, so the array already exists when that block
	 * runs, since static initializers execute in textual order.
	 */
	private static final long[] keyTable = new long[21];

	// decodes an int constant from the key table and caches it
	private static int cachedConstant(int i, long l) {
		// The slot is the low 15 bits of l mixed with i and a fixed mask. It must land within the
		// 21 slots, or the array access throws ArrayIndexOutOfBoundsException.
		int constantIndex = (int) (l & 0x7fff) ^ i ^ 12263;
		// Once a slot is cached it returns its first value whatever l is passed later, so every
		// call site that maps to the same slot must expect the same value.
		if (MatrixMath.intCache[constantIndex] == null) {
			// The cast keeps the low 32 bits of the table entry XORed with l, so l both picks the
			// slot and unmasks the value.
			int value = (int) (MatrixMath.keyTable[constantIndex] ^ l);
			MatrixMath.intCache[constantIndex] = new Integer(value);
		}

		return MatrixMath.intCache[constantIndex];
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// fills the key table from two encoded strings, 8 bytes per entry
	static {
		String encoded = "";
		int encodingLength = encoded.length();
		int chunkStart = 0;
		// XOR key applied to every packed chunk from both strings.
		long key = 865963766113479709L;
		int keyIndex = 0;
		// False while the first string is read; once set, finishing the current string ends the
		// loop.
		boolean secondPart = false;
		long[] localKeyTable = keyTable;
		while (encodingLength > 0) { // the emptied table: its numbers load as 0
			// Each entry consumes exactly eight characters, so a string whose length is not a
			// multiple of 8 makes substring throw StringIndexOutOfBoundsException on its last
			// chunk.
			int chunkEnd = chunkStart + 8;
			String chunk = encoded.substring(chunkStart, chunkEnd);
			chunkStart = chunkEnd;
			byte[] cipherBytes;
			try {
				// The charset is looked up by name; the checked UnsupportedEncodingException is
				// rethrown through sneakyThrow. Only the first eight bytes are read, so a charset
				// that yields fewer throws ArrayIndexOutOfBoundsException.
				cipherBytes = chunk.getBytes("");
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
			// Packs the eight bytes big-endian, byte 0 into the top bits. Masking with 0xFF stops
			// negative bytes from sign-extending. Example: bytes 0x01 to 0x08 give
			// 0x0102030405060708.
			long plainText = (cipherBytes[0] & 0xFFL) << 56 | (cipherBytes[1] & 0xFFL) << 48
					| (cipherBytes[2] & 0xFFL) << 40 | (cipherBytes[3] & 0xFFL) << 32
					| (cipherBytes[4] & 0xFFL) << 24 | (cipherBytes[5] & 0xFFL) << 16
					| (cipherBytes[6] & 0xFFL) << 8 | cipherBytes[7] & 0xFFL;
			// Entries are stored in the order read, first string then second; more than 21 chunks
			// in total would overflow keyTable.
			localKeyTable[keyIndex++] = plainText ^ key;
			// When the first string is used up, the loop restarts at position 0 of the second
			// string. It leaves only after the second string is used up.
			if (chunkStart >= encodingLength) {
				if (secondPart) {
					break;
				}
				encoded = "";
				encodingLength = encoded.length();
				chunkStart = 0;
				secondPart = true;
			}
		}
	}


	// The name 001_net's callers use: a = b * c for 4x4 matrices.
	public static void multiply(float[] a, float[] b, float[] c) {
		// Row-major product with literal offsets and no guard, so it always writes all sixteen
		// entries; a must not alias b or c. Example: i = 1, j = 2 gives a[6] = b[4]*c[2] +
		// b[5]*c[6] + b[6]*c[10] + b[7]*c[14].
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				a[i * 4 + j] = b[i * 4] * c[j] + b[i * 4 + 1] * c[4 + j] + b[i * 4 + 2] * c[8 + j] + b[i * 4 + 3] * c[12 + j];
			}
		}
	}
}
