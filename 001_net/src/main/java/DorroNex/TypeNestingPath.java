/*
 * Encodes a type nesting path as bytes: a length byte, then a (step, argument) pair per step.
 * parse turns text made of '[', '.', '*' and digit runs ended by ';' into that form, toString
 * renders it back, and writeTo copies the encoded bytes, or a zero-length header for null, into a
 * ByteWriter. An instance reads its bytes from a given array starting at a given offset.
 */
package DorroNex;

/**
 * Stored as a length byte followed by one (step, argument) byte pair per step.
 */
public final class TypeNestingPath {
	public static final int ARRAY_STEP = 0, INNER_STEP = 1, WILDCARD_STEP = 2,
							 TYPE_ARGUMENT_STEP = 3;
	private final byte[] data;
	private final int offset;
	TypeNestingPath(byte[] data, int offset) {
		this.data = data;
		this.offset = offset;
	}


	public int getLength() {
		return data[offset];
	}

	public int getStep(int i) {
		// Step i sits at offset + 1 + 2i, past the length byte with two bytes per step; step 2 is
		// at offset + 5 and its argument at offset + 6.
		return data[offset + 1 + 2 * i];
	}

	public int getStepArgument(int i) {
		return data[offset + 1 + 2 * i + 1];
	}

	public static TypeNestingPath parse(String path) {

		if (path == null || path.length() == 0) {
			return null;
		}

		int len = path.length();
		ByteWriter writer = new ByteWriter(len);

		// Placeholder for the length byte, overwritten once the step count is known.
		writer.writeHeader(0);
		int pos = 0;

		while (pos < len) {

			char ch = path.charAt(pos++);

			// These correspond to the symbols [, ., *
			switch (ch) {
				case '[':
					writer.writeStep(ARRAY_STEP, 0);
					continue;
				case '.':
					writer.writeStep(INNER_STEP, 0);
					continue;
				case '*':
					writer.writeStep(WILDCARD_STEP, 0);
					continue;
			}

			// Any character that is neither a step symbol nor a digit is rejected.
			if (ch < '0' || ch > '9') {
				throw new IllegalArgumentException();
			}

			int argument = ch - '0';

			// Consume further digits up to a closing ';' or the end of the path
			while (pos < len) {
				ch = path.charAt(pos++);
				if (ch >= '0' && ch <= '9') {
					argument = argument * 10 + ch - '0';
					continue;
				}
				if (ch != ';') {
					throw new IllegalArgumentException();
				}
				break;
			}
			writer.writeStep(TYPE_ARGUMENT_STEP, argument);
		}

		writer.bytes[0] = (byte)(writer.count / 2);
		return new TypeNestingPath(writer.bytes, 0);
	}

	@Override
	public String toString() {
		int length = getLength();
		StringBuilder sb = new StringBuilder(length * 2);
		for (int i = 0; i < length; ++i) {
			switch (getStep(i)) {
				case ARRAY_STEP:
					sb.append('[');
					break;
				case INNER_STEP:
					sb.append('.');
					break;
				case WILDCARD_STEP:
					sb.append('*');
					break;
				case TYPE_ARGUMENT_STEP:
					// Arguments print as the number followed by ';', which parse reads back as the
					// same step.
					sb.append(getStepArgument(i)).append(';');
					break;
				default:
					throw new AssertionError();
			}
		}
		return sb.toString();
	}

	static void writeTo(TypeNestingPath path, ByteWriter writer) {
		if (path == null) {
			writer.writeHeader(0);
			return;
		}
		int length = path.getLength();
		// Copies the length byte plus two bytes per step, so a three-step path copies seven bytes.
		writer.writeBytes(path.data, path.offset, length * 2 + 1);
	}
}
