package app.chunk;

import lombok.Generated;

import net.minecraft.ArrayUtil2;

public class FloatValue implements Marker2 {
	public final float value;
	private static final String prefix;
	private static final long[] keys;
	private static final Integer[] cache;

	// decodes the toString prefix and the table behind decodeInt
	static {
		try {
			char[] data = "".toCharArray();
			int limit = data.length;
			int index = 0;
			int key = 74;
			int state = limit != 1 ? 1 : 0;

			while (true) {
				if (state == 0) {
					int keyLocal = key;
					char[] dataLocal = data;
					int indexLocal = index;

					while (true) {
						int keyByte = switch (index % 7) {
							case 0 -> 0x65;
							case 1 -> 0x10;
							case 2 -> 0x3F;
							case 3 -> 0x52;
							case 4 -> 0x34;
							case 5 -> 0x5C;
							default -> 0x15;
						};

						dataLocal[indexLocal] = (char) (dataLocal[indexLocal] ^ (keyLocal ^ keyByte));
						++index;
						if (key != 0) {
							break;
						}

						keyLocal = key;
						dataLocal = data;
						indexLocal = key;
					}

					state = 1;
				} else {
					if (limit <= index) {
						prefix = new String(data).intern();
						long seedMask = 7302034290358749786L;
						long[] keysLocal = new long[2];
						int keyIndex = 0;
						String inputRandomString = "";
						int keysLimit = inputRandomString.length();
						int offset = 0;

						while (offset < keysLimit) {
							int start = offset;
							offset += 8;
							byte[] bytes = inputRandomString.substring(start, offset).getBytes("");
							keysLocal[keyIndex++] = ((long) (bytes[0] & 255) << 56
									| (long) (bytes[1] & 255) << 48
									| (long) (bytes[2] & 255) << 40
									| (long) (bytes[3] & 255) << 32
									| (long) (bytes[4] & 255) << 24
									| (long) (bytes[5] & 255) << 16
									| (long) (bytes[6] & 255) << 8
									| (long) (bytes[7] & 255)) ^ seedMask;
						}

						keys = keysLocal;
						cache = new Integer[2];
						break;
					}

					state = 0;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Generated
	public float getValue(Object[] args) {
		return this.value;
	}

	@Override
	@Generated
	public boolean equals(Object other) {
		ArrayUtil2[] table = Body.getTable();
		if (table == null) {
			if (other == this) {
				return true;
			}

			if (!(other instanceof FloatValue)) {
				return false;
			}
		}

		FloatValue that = (FloatValue) other;
		boolean canEqual = that.matchesType(new Object[]{this});
		if (table != null) {
			return canEqual;
		}

		if (!canEqual) {
			return false;
		}

		return Float.compare(this.getValue(new Object[0]), that.getValue(new Object[0])) == 0;
	}

	@Override
	@Generated
	public String toString() {
		float current = this.getValue(new Object[0]);
		return prefix + current + "";
	}

	@Override
	@Generated
	public int hashCode() {
		decodeInt(11794, 1888912389972425003L);
		return 1 * decodeInt(30546, 753963672410792042L) + Float.floatToIntBits(this.getValue(new Object[0]));
	}

	@Generated
	protected boolean matchesType(Object[] args) {
		return args[0] instanceof FloatValue;
	}

	private static int decodeInt(int keyHash, long seed) {
		int index = keyHash ^ (int) (seed & 32767L) ^ 22328;

		if (cache[index] == null) {
			cache[index] = (int) (keys[index] ^ seed);
		}

		return cache[index];
	}

	@Generated
	public FloatValue(float value) {
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
