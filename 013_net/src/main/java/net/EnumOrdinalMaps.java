/*
 * Builds lookup tables that turn the ordinal of each constant in four enums into a small case
 * number, so that a switch can branch on a plain int. Each array is sized from that enum's
 * values() when the class is initialised. Every listed constant gets a number counting up from 1,
 * in the order written. Entries that are never assigned stay 0, which matches no case label. The
 * tables are filled once, in the static block.
 */
package net;

import net.minecraft.pi;

/**
 * Ordinal lookup tables used by switch statements over these enums.
 */
class EnumOrdinalMaps {

	/**
	 * Case numbers 1 to 18 for the ButtonType constants, indexed by ordinal.
	 */
	static final int[] optionIndices;

	/**
	 * Case numbers 1 to 4 for the listed constants of pi, indexed by ordinal.
	 */
	static final int[] renderTypeIndices;

	static final int[] textureTargetIndices;

	static final int[] bufferIndices;

	static {
		// Each assignment sits in its own try so that a named constant missing from the enum at
		// run time raises NoSuchFieldError for that slot only; the slot stays 0 and the remaining
		// entries still get filled.
		bufferIndices = new int[ProgramStage.values().length];
		try {
			bufferIndices[ProgramStage.GBUFFERS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			bufferIndices[ProgramStage.DEFERRED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			bufferIndices[ProgramStage.COMPOSITE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			bufferIndices[ProgramStage.SHADOW.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		renderTypeIndices = new int[pi.values().length];
		try {
			renderTypeIndices[pi.SOLID.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			renderTypeIndices[pi.CUTOUT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			renderTypeIndices[pi.CUTOUT_MIPPED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			renderTypeIndices[pi.TRANSLUCENT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		textureTargetIndices = new int[TextureTarget.values().length];
		try {
			textureTargetIndices[TextureTarget.TEXTURE_1D.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			textureTargetIndices[TextureTarget.TEXTURE_2D.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			textureTargetIndices[TextureTarget.TEXTURE_3D.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			textureTargetIndices[TextureTarget.TEXTURE_RECTANGLE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		// With this layout ANTIALIASING, listed first, maps to 1 and TEX_MAG_FIL_S, listed last,
		// maps to 18, while any ButtonType constant not named here keeps 0.
		optionIndices = new int[ButtonType.values().length];
		try {
			optionIndices[ButtonType.ANTIALIASING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.NORMAL_MAP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.SPECULAR_MAP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.RENDER_RES_MUL.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.SHADOW_RES_MUL.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.HAND_DEPTH_MUL.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.CLOUD_SHADOW.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.OLD_HAND_LIGHT.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.OLD_LIGHTING.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.SHADER_PACK.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.TWEAK_BLOCK_DAMAGE.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.SHADOW_CLIP_FRUSTRUM.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.TEX_MIN_FIL_B.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.TEX_MIN_FIL_N.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.TEX_MIN_FIL_S.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.TEX_MAG_FIL_B.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.TEX_MAG_FIL_N.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}
		try {
			optionIndices[ButtonType.TEX_MAG_FIL_S.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}
	}

}
