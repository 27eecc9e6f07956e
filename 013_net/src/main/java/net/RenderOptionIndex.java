package net;

class RenderOptionIndex {
	static final int[] ordinalMap;

	static {
		try {
			// Decodes the packed constant table used for the later ordinals
			long key = 7982161939733996187L;
			long[] values = new long[9];
			int count = 0;
			String data = "";
			int length = data.length();
			int pos = 0;

			outer:
			while(true) {
				pos += 8;
				byte[] bytes = length == 0 ? new byte[8] : data.substring(pos - 8, pos).getBytes(""); // the emptied table: its numbers load as 0
				long[] target = values;
				int index = count++;
				long word = (long)bytes[0] & 255L;
				word <<= 56;
				word |= ((long)bytes[1] & 255L) << 48;
				word |= ((long)bytes[2] & 255L) << 40;
				word |= ((long)bytes[3] & 255L) << 32;
				word |= ((long)bytes[4] & 255L) << 24;
				word |= ((long)bytes[5] & 255L) << 16;
				word |= ((long)bytes[6] & 255L) << 8;
				word |= (long)bytes[7] & 255L;
				if (length > 0) word ^= key;
				byte state = -1;

				while(true) {
					switch(state) {
					case 0:
						target[index] = word;
						if(pos >= length) {
							ordinalMap = new int[RenderOption.values().length];

							try {
								ordinalMap[RenderOption.ANTIALIASING.ordinal()] = 1;
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.NORMAL_MAP.ordinal()] = 2;
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.SPECULAR_MAP.ordinal()] = 3;
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.RENDER_RES_MUL.ordinal()] = 4;
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.SHADOW_RES_MUL.ordinal()] = 5;
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.HAND_DEPTH_MUL.ordinal()] = (int)values[6];
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.OLD_HAND_LIGHT.ordinal()] = (int)values[2];
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.OLD_LIGHTING.ordinal()] = (int)values[0];
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.TWEAK_BLOCK_DAMAGE.ordinal()] = (int)values[4];
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.CLOUD_SHADOW.ordinal()] = (int)values[8];
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.TEX_MIN_FIL_B.ordinal()] = (int)values[3];
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.TEX_MAG_FIL_N.ordinal()] = (int)values[5];
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.TEX_MAG_FIL_S.ordinal()] = (int)values[7];
							} catch (NoSuchFieldError ignored) {
								;
							}

							try {
								ordinalMap[RenderOption.SHADOW_CLIP_FRUSTRUM.ordinal()] = (int)values[1];
							} catch (NoSuchFieldError ignored) {
								;
							}

							break outer;
						}

						break;
					default:
						target[index] = word;
						if(pos >= length) {
							data = "";
							length = data.length();
							pos = 0;
							break;
						}

						continue outer;
					}

					bytes = length == 0 ? new byte[8] : data.substring(pos, pos += 8).getBytes("");
					target = values;
					index = count++;
					word = (long)bytes[0] & 255L;
					word <<= 56;
					word |= ((long)bytes[1] & 255L) << 48;
					word |= ((long)bytes[2] & 255L) << 40;
					word |= ((long)bytes[3] & 255L) << 32;
					word |= ((long)bytes[4] & 255L) << 24;
					word |= ((long)bytes[5] & 255L) << 16;
					word |= ((long)bytes[6] & 255L) << 8;
					word |= (long)bytes[7] & 255L;
					if (length > 0) word ^= key;
					state = 0;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
