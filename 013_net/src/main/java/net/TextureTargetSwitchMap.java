/*
 * Gives each TextureTarget constant a 1-based case number for switches; each assignment catches
 * NoSuchFieldError on its own, so a missing constant is skipped and the rest are still set.
 */
package net;

/**
 * Switch indices for the texture targets.
 */
class TextureTargetSwitchMap {
    /**
     * Sized to the enum, so any constant not assigned below stays 0.
     */
    static final int[] SWITCH_MAP = new int[TextureTarget.values().length];

    static {
        try {
            SWITCH_MAP[TextureTarget.TEXTURE_1D.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TextureTarget.TEXTURE_2D.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TextureTarget.TEXTURE_3D.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[TextureTarget.TEXTURE_RECTANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
