/*
 * Static helpers for a 64-bit running hash: each combine step multiplies the hash by 31 and adds a
 * value, and foldToInt reduces the result to an int.
 */
package DorroNex;

class HashUtil {
	private HashUtil() {
	}

	static final long combine(long hash, long value) {
		return hash * 31L + value;
	}

	static final long combineFloat(long hash, float value) {
		long combined = hash * 31L;
		// Both 0.0F and -0.0F compare equal here, so either zero only multiplies the hash.
		if (value == 0.0F) {
			return combined;
		}
		combined += Float.floatToIntBits(value);
		return combined;
	}

	static final long combineDouble(long hash, double value) {
		long combined = hash * 31L;
		if (value == 0.0) {
			return combined;
		}
		combined += Double.doubleToLongBits(value);
		return combined;
	}

	static final int foldToInt(long value) {
		return (int) (value ^ value >> 32);
	}
}
