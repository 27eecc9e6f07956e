/*
 * Builds tables that turn the ordinal of a ProgramStage, pi, TextureTarget or ButtonType constant
 * into a small case number that callers can branch on. Each table is sized by its enum's values(),
 * and any constant left unassigned maps to 0. The first five ButtonType entries get literal
 * numbers, and the rest take numbers unpacked at class load from 8-byte blocks. Any failure
 * propagates out of the static initializer, so the class fails to initialize.
 */
package net;

import net.minecraft.pi;

class EnumOrdinalTables {
	static final int[] optionOrdinals;
	static final int[] textureTargetOrdinals;
	static final int[] renderTypeOrdinals;
	static final int[] bufferOrdinals;


	static {
	    try {
	       final long xorKey = 191921719261302722L;
	       // Holds thirteen unpacked numbers; each index from 0 to 12 is read exactly once below,
	       // in no particular order.
	       final long[] values = new long[13];
	       int count = 0;
	       String data = "";
	       int length = "".length();
	       int offset = 0;
	       // Set once the first packed string is used up, so the loop reads the second string and
	       // then stops.
	       boolean lastPart = false;

	       // the packed values come in two parts of 8-byte blocks
	       while (length > 0) {
	          // Each step takes the next eight characters as bytes and packs them big-endian into
	          // one long, with byte 0 in the top bits.
	          byte[] bytes = data.substring(offset, offset + 8).getBytes("");
	          offset += 8;
	          long block = (long)(bytes[0] & 255) << 56 | (long)(bytes[1] & 255) << 48 | (long)(bytes[2] & 255) << 40 | (long)(bytes[3] & 255) << 32 | (long)(bytes[4] & 255) << 24 | (long)(bytes[5] & 255) << 16 | (long)(bytes[6] & 255) << 8 | (long)(bytes[7] & 255);
	          // XOR with the fixed key recovers the stored number; count keeps advancing across
	          // both strings, so the second one fills the slots after the first.
	          values[count++] = block ^ xorKey;
	          if(offset < length) {
	             continue;
	          }

	          if(lastPart) {
	             break;
	          }

	          data = "";
	          length = "".length();
	          offset = 0;
	          lastPart = true;
	       }

	       // Each try sets one entry. NoSuchFieldError is swallowed so that a constant missing at
	       // run time leaves only its own entry at 0.
	       bufferOrdinals = new int[ProgramStage.values().length];

	       try {
	          bufferOrdinals[ProgramStage.GBUFFERS.ordinal()] = 1;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          bufferOrdinals[ProgramStage.DEFERRED.ordinal()] = 2;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          bufferOrdinals[ProgramStage.COMPOSITE.ordinal()] = 3;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          bufferOrdinals[ProgramStage.SHADOW.ordinal()] = 4;
	       } catch (NoSuchFieldError ignored) {
	       }

	       // Same pattern for pi, numbered 1 to 4 in the order SOLID, CUTOUT, CUTOUT_MIPPED,
	       // TRANSLUCENT.
	       renderTypeOrdinals = new int[pi.values().length];

	       try {
	          renderTypeOrdinals[pi.SOLID.ordinal()] = 1;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          renderTypeOrdinals[pi.CUTOUT.ordinal()] = 2;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          renderTypeOrdinals[pi.CUTOUT_MIPPED.ordinal()] = 3;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          renderTypeOrdinals[pi.TRANSLUCENT.ordinal()] = 4;
	       } catch (NoSuchFieldError ignored) {
	       }

	       // TextureTarget gets 1 to 4 for the 1D, 2D, 3D and rectangle targets.
	       textureTargetOrdinals = new int[TextureTarget.values().length];

	       try {
	          textureTargetOrdinals[TextureTarget.TEXTURE_1D.ordinal()] = 1;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          textureTargetOrdinals[TextureTarget.TEXTURE_2D.ordinal()] = 2;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          textureTargetOrdinals[TextureTarget.TEXTURE_3D.ordinal()] = 3;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          textureTargetOrdinals[TextureTarget.TEXTURE_RECTANGLE.ordinal()] = 4;
	       } catch (NoSuchFieldError ignored) {
	       }

	       // Only the first five ButtonType entries get literal numbers; the rest are unpacked
	       // values narrowed with (int), which keeps their low 32 bits.
	       optionOrdinals = new int[ButtonType.values().length];

	       try {
	          optionOrdinals[ButtonType.ANTIALIASING.ordinal()] = 1;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.NORMAL_MAP.ordinal()] = 2;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.SPECULAR_MAP.ordinal()] = 3;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.RENDER_RES_MUL.ordinal()] = 4;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.SHADOW_RES_MUL.ordinal()] = 5;
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.HAND_DEPTH_MUL.ordinal()] = (int)values[12];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.CLOUD_SHADOW.ordinal()] = (int)values[5];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.OLD_HAND_LIGHT.ordinal()] = (int)values[7];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.OLD_LIGHTING.ordinal()] = (int)values[11];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.SHADER_PACK.ordinal()] = (int)values[1];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.TWEAK_BLOCK_DAMAGE.ordinal()] = (int)values[2];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.SHADOW_CLIP_FRUSTRUM.ordinal()] = (int)values[6];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.TEX_MIN_FIL_B.ordinal()] = (int)values[3];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.TEX_MIN_FIL_N.ordinal()] = (int)values[0];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.TEX_MIN_FIL_S.ordinal()] = (int)values[10];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.TEX_MAG_FIL_B.ordinal()] = (int)values[4];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.TEX_MAG_FIL_N.ordinal()] = (int)values[8];
	       } catch (NoSuchFieldError ignored) {
	       }

	       try {
	          optionOrdinals[ButtonType.TEX_MAG_FIL_S.ordinal()] = (int)values[9];
	       } catch (NoSuchFieldError ignored) {
	       }

	    } catch (Throwable thrown) {
	       // getBytes(String) declares the checked UnsupportedEncodingException, which a static
	       // initializer cannot throw. Catching Throwable and passing it to sneakyThrow lets it
	       // escape unwrapped.
	       throw sneakyThrow(thrown);
	    }
	}

	/**
	 * The cast to T is unchecked and erased, so the original throwable is rethrown as is without
	 * being declared. The RuntimeException return type only lets callers write throw
	 * sneakyThrow(...).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	   throw (T) thrown;
	}
}
