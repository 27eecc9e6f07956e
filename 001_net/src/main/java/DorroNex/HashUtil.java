package DorroNex;

class HashUtil {
	private HashUtil() {
	}

	static final long combine(long l1, long l2) {
		return l1 * 31L + l2;
	}

	static final long combineFloat(long l1, float l2) {
		long l3 = l1 * 31L;
		if (l2 == 0.0F) {
			return l3;
		}
		l3 += Float.floatToIntBits(l2);
		return l3;
	}

	static final long combineDouble(long l1, double l2) {
		long l3 = l1 * 31L;
		if (l2 == 0.0) {
			return l3;
		}
		l3 += Double.doubleToLongBits(l2);
		return l3;
	}

	static final int foldToInt(long l1) {
		return (int) (l1 ^ l1 >> 32);
	}
}
