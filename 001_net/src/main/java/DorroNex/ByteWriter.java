/*
 * Appends one-byte headers, two-byte steps and copied runs at count, always growing the array
 * first so each write fits; bytes past count are unused.
 */
package DorroNex;

import java.util.Arrays;

/** A growing array of bytes that a TypeNestingPath is parsed into and written to. */
public class ByteWriter {
	byte[] bytes;
	int count;

	public ByteWriter(int capacity) {
		// A capacity of zero or less still gives a one-byte array.
		this.bytes = new byte[Math.max(1, capacity)];
	}

	public void writeHeader(int value) {
		grow(1);
		// Only the low eight bits are kept, e.g. 300 is stored as 44.
		bytes[count++] = (byte) value;
	}

	public void writeStep(int step, int argument) {
		grow(2);
		bytes[count++] = (byte) step;
		bytes[count++] = (byte) argument;
	}

	public void writeBytes(byte[] source, int offset, int length) {
		grow(length);
		System.arraycopy(source, offset, bytes, count, length);
		count += length;
	}

	private void grow(int more) {
		if (count + more > bytes.length) {
			// Doubles, unless more is needed: length 4, count 3, more 2 gives 8; more 10 gives 13.
			bytes = Arrays.copyOf(bytes, Math.max(2 * bytes.length, count + more));
		}
	}
}
