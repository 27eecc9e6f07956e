/*
 * Builds tables that map enum ordinals to small fixed case numbers, one table for a81 and one for
 * RenderOption, so code can branch on a stable number. Both tables are filled once in the static
 * initializer. Slots whose constant is absent at runtime stay 0 because new int arrays start
 * zeroed.
 */
package unnamed;

import net.RenderOption;
import net.minecraft.a81;

class EnumOrdinalMaps {
    /**
     * Indexed by RenderOption ordinal; values 1 to 18 stand for the listed constants, and 0 means
     * not listed.
     */
    static final int[] shaderOptionOrdinals;
    /**
     * Sized from a81.values() so every ordinal has a slot; values 1 to 4 mark the four listed
     * constants.
     */
    static final int[] renderLayerOrdinals = new int[a81.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant skips
        // only that slot and the rest of the table is still filled.
        try {
            renderLayerOrdinals[a81.SOLID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            renderLayerOrdinals[a81.CUTOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            renderLayerOrdinals[a81.CUTOUT_MIPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            renderLayerOrdinals[a81.TRANSLUCENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Allocated after the a81 table and sized from the current RenderOption constant count.
        // For example, if RENDER_RES_MUL had ordinal 7, slot 7 would hold 4.
        shaderOptionOrdinals = new int[RenderOption.values().length];
        try {
            shaderOptionOrdinals[RenderOption.ANTIALIASING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.NORMAL_MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.SPECULAR_MAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.RENDER_RES_MUL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.SHADOW_RES_MUL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.HAND_DEPTH_MUL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.CLOUD_SHADOW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.OLD_HAND_LIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.OLD_LIGHTING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.SHADER_PACK.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.TWEAK_BLOCK_DAMAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.SHADOW_CLIP_FRUSTRUM.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.TEX_MIN_FIL_B.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.TEX_MIN_FIL_N.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.TEX_MIN_FIL_S.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.TEX_MAG_FIL_B.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.TEX_MAG_FIL_N.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            shaderOptionOrdinals[RenderOption.TEX_MAG_FIL_S.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
