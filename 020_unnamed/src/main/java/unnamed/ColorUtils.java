package unnamed;

import java.awt.Color;

/** Colours as the client's drawing code takes them: ARGB ints, RGBA float arrays (0..1) and a rainbow over time. */
public final class ColorUtils {
    /** The rainbow colour at this moment, one turn each offset nanoseconds, at the given brightness. */
    public static Color rainbow(long offset, float brightness) {
        float hue = (System.nanoTime() + offset) / 10_000_000_000.0F % 1.0F;
        return Color.getHSBColor(hue, 1.0F, brightness);
    }

    /** The colour's red, green, blue and alpha (0..1). */
    public static float[] toRgbaArray(int color) {
        return new float[] {(color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F};
    }

    public static float[] getColor(int color) {
        return toRgbaArray(color);
    }

    /** The colour with another alpha (0..1). */
    public static float[] getColor(int color, double alpha) {
        float[] rgba = toRgbaArray(color);
        rgba[3] = (float) alpha;
        return rgba;
    }

    /** The colour with each part held within 0..1. */
    public static float[] normalize(float[] rgba) {
        float[] out = new float[rgba.length];
        for (int i = 0; i < rgba.length; i++) {
            out[i] = Math.max(0.0F, Math.min(1.0F, rgba[i]));
        }
        return out;
    }
}
