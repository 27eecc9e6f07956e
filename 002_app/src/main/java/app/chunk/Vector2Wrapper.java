/*
 * Holds one mutable Vector2f behind a Marker2 type, with equality, hashing and text output all
 * based only on that vector. A static initializer prepares a text prefix and a small table of
 * masked long values before any instance is used. hashCode gets its multiplier and its null-vector
 * hash from constant(), which unmasks a table entry and caches it.
 */
package app.chunk;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import org.lwjgl.util.vector.Vector2f;

@AllArgsConstructor
public final class Vector2Wrapper implements Marker2 {

	/**
	 * This is the only instance state, and it may be null; setting it changes equals and hashCode,
	 * so a wrapper should not be mutated while it is a key in a hash-based collection.
	 */
	@Getter @Setter private Vector2f vector;

	private static final String PREFIX;
	private static final long[] ENCODED_CONSTANTS;
	private static final Integer[] CONSTANT_CACHE;

	static {
		try {
			// decode the text prefix with a rotating per-position key
			char[] chars = "".toCharArray();
			int index = 0;
			while (index < chars.length) {
				int key;
				// The key repeats every seven positions, and positions 0 and 6 use the same value.
				switch (index % 7) {
					case 0:
						key = 74;
						break;
					case 1:
						key = 75;
						break;
					case 2:
						key = 65;
						break;
					case 3:
						key = 22;
						break;
					case 4:
						key = 125;
						break;
					case 5:
						key = 25;
						break;
					default:
						key = 74;
						break;
				}
				chars[index] = (char) (chars[index] ^ (52 ^ key));
				index++;
			}
			PREFIX = new String(chars).intern();

			// unpack 8-byte big-endian blocks into masked long constants
			long mask = 8765101924371768490L;
			long[] values = new long[3];
			int slot = 0;
			String packed = "";
			int packedLength = "".length();
			int offset = 0;
			while (offset < packedLength) {
				int start = offset;
				offset += 8;
				byte[] bytes = packed.substring(start, offset).getBytes("");
				values[slot++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
						| (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
						| (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
			}
			ENCODED_CONSTANTS = values;
			CONSTANT_CACHE = new Integer[3];
		} catch (Throwable thrown) {
			// sneakyThrow rethrows checked exceptions without declaring them, so any failure here
			// aborts class initialization.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof Vector2Wrapper)) return false;

		Vector2Wrapper other = (Vector2Wrapper) o;
		Vector2f v1 = getVector();
		Vector2f v2 = other.getVector();
		// Two null vectors are equal, but a null vector is never equal to a non-null one.
		if (v1 == null) {
			if (v2 != null) return false;
		} else if (!v1.equals(v2)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Its result is discarded, so this call only fills the cache entry it maps to.
		constant(3649, 2980737919440265829L);
		final int PRIME = constant(3782, 556059530945897187L);
		int result = 1;
		Vector2f $vector = getVector();
		result = result * PRIME + ($vector == null ? constant(23746, 2495728336500027620L) : $vector.hashCode());
		return result;
	}

	@Override
	public String toString() {
		String vectorText = String.valueOf(getVector());
		return PREFIX + vectorText + "";
	}

	// looks up a decoded int constant, caching it on first use
	private static int constant(int id, long key) {
		// The slot must fall in 0 to 2, because both arrays have three entries.
		int slot = id ^ (int) (key & 0x7fffL) ^ 0x2c24;
		if (CONSTANT_CACHE[slot] == null) {
			CONSTANT_CACHE[slot] = (int) (ENCODED_CONSTANTS[slot] ^ key);
		}
		return CONSTANT_CACHE[slot];
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast hides the checked type, and the RuntimeException return type lets
		// callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
