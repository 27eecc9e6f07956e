/*
 * Builds java.awt.Color values for rendering: alpha changes, a red-to-green health scale,
 * interpolation over lists of gradient stops, and pulse and rainbow effects driven by
 * System.currentTimeMillis. healthColor passes its stops to interpolateStops, which uses
 * findStopIndices to pick the two stops around a position and blendColors to mix their colors.
 * Several bounds, shifts and masks come from lookupCached, which reads keyTable and keeps each
 * result in integerCache. The static initializer fills both arrays and label, so they are ready
 * before any method runs.
 */
package net;

import java.awt.Color;

public final class ColorUtils {

    /**
     * The float alpha is truncated to int before clamping, so 127.9 becomes 127; the result is
     * then held between 0 and a constant from lookupCached.
     */
    public static Color withAlpha(final Color color, final float alpha) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.max(Math.min((int) alpha, lookupCached(30856, 8433655839261282664L)), 0));
    }

    /**
     * The fraction amount/max is placed on three stops at 0, 0.5 and 1. For example, 75 of 100
     * gives 0.75, which lies between stops 0.5 and 1 with weight 0.5. When max is zero the
     * division yields infinity or NaN, no stop exceeds it, and the last pair of stops is used.
     */
    public static Color healthColor(final float amount, final float max) {
        final float[] fractions = {0f, 0.5f, 1f};
        final Color[] colors = {new Color(lookupCached(16501, 8585462255084693907L), 0, 0),
                new Color(lookupCached(5005, 1098624887120738921L), lookupCached(27882, 4261755226245383439L), 0), Color.GREEN};
        final float progress = amount / max;
        return interpolateStops(fractions, colors, progress).brighter();
    }

    /**
     * Returns null when stops and colors differ in length. blendColors weights its first color, so
     * 1 - weight is passed; weight 0 then gives the lower stop's color. With stops {0, 0.5, 1} and
     * position 0.75, the indices are {1, 2}, the span is 0.5, the offset is 0.25 and the weight is
     * 0.5.
     */
    public static Color interpolateStops(final float[] stops, final Color[] colors, final float position) {
        if (stops.length != colors.length) {
            return null;
        }
        final int[] ind = findStopIndices(stops, position);

        final float[] fractions = new float[]{stops[ind[0]], stops[ind[1]]};
        final Color[] selectedColors = new Color[]{colors[ind[0]], colors[ind[1]]};

        final float max = fractions[1] - fractions[0];
        final float value = position - fractions[0];
        final float weight = value / max;

        return ColorUtils.blendColors(selectedColors[0], selectedColors[1], (1f - weight));
    }

    /**
     * Time modulo 2000 ms over 1000 gives 0 to 2 over a two-second cycle, and each index shifts
     * the phase by index/(count+1)*2. After % 2 - 1 and abs this becomes a triangle wave from 0 to
     * 1. That wave is mapped to a brightness from 0.5 to 1, and hue and saturation stay as in
     * base.
     */
    public static Color pulseBrightness(final Color base, final int index, final int count) {
        final float[] hsb = new float[3];
        Color.RGBtoHSB(base.getRed(), base.getGreen(), base.getBlue(), hsb);
        final float brightness = Math.abs(((System.currentTimeMillis() % 2000 / 1000.0f) + index / (float) (count + 1) * 2f) % 2 - 1);
        hsb[2] = 0.5f + 0.5f * brightness;
        hsb[2] = hsb[2] % 2.0f;
        return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
    }

    public static int rainbowRgb(final int counter, final int index) {
        // The hue goes once around the wheel every counter milliseconds, and index shifts it by
        // index ms. A counter of zero makes the long remainder throw ArithmeticException.
        return Color.getHSBColor((System.currentTimeMillis() + index) % counter / (float) counter, 0.75f, 1f).getRGB();
    }

    /**
     * Assumes stops are ascending. Returns the first stop greater than value and the stop before
     * it; if none is greater, the last two stops are returned. With {0, 0.5, 1}, the value 0.75
     * gives {1, 2}, and 1 runs the loop to 3, which is clamped to 2 and also gives {1, 2}. Callers
     * need value at or above stops[0], since otherwise the first index is -1.
     */
    public static int[] findStopIndices(final float[] stops, final float value) {
        int i = 0;

        // first stop lying above the value
        for (i = 0; i < stops.length; i++) {
            final float stop = stops[i];
            if (stop > value) {
                break;
            }
        }
        if (i >= stops.length) {
            i = stops.length - 1;
        }

        return new int[]{i - 1, i};
    }

    /**
     * ratio is the share of color1. Components come from getColorComponents in the 0 to 1 range,
     * and alpha is dropped, so the result is opaque.
     */
    public static Color blendColors(final Color color1, final Color color2, final double ratio) {
        final float r = (float) ratio;
        final float ir = (float) 1.0 - r;

        float[] rgb1 = new float[3];
        float[] rgb2 = new float[3];

        rgb1 = color1.getColorComponents(rgb1);
        rgb2 = color2.getColorComponents(rgb2);

        float red = rgb1[0] * r + rgb2[0] * ir;
        float green = rgb1[1] * r + rgb2[1] * ir;
        float blue = rgb1[2] * r + rgb2[2] * ir;

        // The clamps keep each channel in 0 to 1. A NaN ratio passes every comparison, the Color
        // constructor rejects it, and the catch then makes the method return null.
        if (red < 0) {
            red = 0;
        } else if (red > 1) {
            red = 1;
        }
        if (green < 0) {
            green = 0;
        } else if (green > 1) {
            green = 1;
        }
        if (blue < 0) {
            blue = 0;
        } else if (blue > 1) {
            blue = 1;
        }

        Color color3 = null;
        try {
            color3 = new Color(red, green, blue);
        } catch (IllegalArgumentException exp) {
        }
        return color3;
    }

    /**
     * Needs at least two colors, since colors[1] is read before the loop. A weight above 1 folds
     * back and forth: 1.25 has an odd integer part and becomes 0.75, and 2.25 becomes 0.25. A
     * weight of exactly 1 is kept as it is.
     */
    public static Color multiStopGradient(double weight, final Color... colors) {
        Color colval = colors[0];
        Color colCurr = colors[1];
        if (weight > 1) {
            final double fract = weight % 1;
            final int integ = (int) weight;
            weight = (integ % 2 == 0) ? fract : 1 - fract;
        }

        // The weight is scaled to the number of segments, and the loop picks the highest segment
        // not above it. With three colors and weight 0.75, the scaled value 1.5 picks segment 1
        // with a local weight of 0.5, which mixes colors[1] and colors[2] equally.
        weight *= colors.length - 1;
        int seg;
        for (seg = colors.length - 2; seg > -1; seg--) {
            if (weight < seg) {
                continue;
            }
            weight -= seg;
            colval = colors[seg];
            colCurr = colors[seg + 1];
            break;
        }
        double colValWeight = 1 - weight;
        final int red = (int) (colval.getRed() * colValWeight + colCurr.getRed() * weight);
        final int green = (int) (colval.getGreen() * colValWeight + colCurr.getGreen() * weight);
        final int blue = (int) (colval.getBlue() * colValWeight + colCurr.getBlue() * weight);
        final int alpha = (int) (colval.getAlpha() * colValWeight + colCurr.getAlpha() * weight);
        // colValWeight is reused as scratch space to clamp each channel between 0 and a
        // lookupCached bound. Alpha is not clamped.
        colValWeight = red;
        colValWeight = Math.max(Math.min(colValWeight, lookupCached(5005, 1098624887120738921L)), 0);
        int red2 = (int) colValWeight;
        colValWeight = green;
        colValWeight = Math.max(Math.min(colValWeight, lookupCached(5005, 1098624887120738921L)), 0);
        int green2 = (int) colValWeight;
        colValWeight = blue;
        colValWeight = Math.max(Math.min(colValWeight, lookupCached(5005, 1098624887120738921L)), 0);
        int blue2 = (int) colValWeight;
        return new Color(red2, green2, blue2, alpha);
    }

    // The name RenderUtils calls rainbowPulse under.
    public static int rainbow(final int index, final int alpha, final float xOffset) {
        return rainbowPulse(index, alpha, xOffset);
    }

    /**
     * The first hue uses time minus huePos*110 ms, with the fraction of huePos dropped, divided by
     * xOffset and taken modulo 360 degrees. Hues below 0.5 are negated, and getHSBColor uses only
     * the fractional part, so 0.3 acts as 0.7. Only the saturation and brightness of the second
     * color are used. The returned packed ARGB carries the given alpha.
     */
    public static int rainbowPulse(final float huePos, final int alpha, final float xOffset) {
        lookupCached(27005, 4413838829939933343L);
        final double preHue = Math.ceil(System.currentTimeMillis() - (long) huePos * 110L) / xOffset % 360;
        final float hue = ((float) (preHue / 360) < 0.5) ? -(float) (preHue / 360) : (float) (preHue / 360);
        final double preHue2 = Math.ceil(System.currentTimeMillis() + huePos * 109) / 5 % 360;
        final float hue2 = ((float) (preHue2 / 360) < 0.5) ? -(float) (preHue2 / 360) : (float) (preHue2 / 360);
        final float[] color = rgbToHsb(Color.getHSBColor(hue2, 0.5f, 1f).getRGB());

        final Color hsbValue = Color.getHSBColor(hue, color[1], color[2]);
        return new Color(hsbValue.getRed(), hsbValue.getGreen(), hsbValue.getBlue(), alpha).getRGB();
    }

    /**
     * Splits a packed RGB int into fields using shifts and a mask from lookupCached, then computes
     * HSB. The hue uses offsets 0, 2 or 4 by the channel holding cmax, is divided by 6, and a
     * negative result is wrapped by adding 1.
     */
    private static float[] rgbToHsb(int rgb) {
        float[] hsb = new float[3];
        float hue = 0f, saturation = 0f;
        int color = rgb,
                r = (color >>> lookupCached(32519, 2110292873267402475L)) & lookupCached(5005, 1098624887120738921L),
                g = (color >>> lookupCached(16297, 6731841648595768910L)) & lookupCached(5005, 1098624887120738921L),
                b = color & lookupCached(5005, 1098624887120738921L);

        int cmax = Math.max((color >>> lookupCached(21617, 7134284587753864594L)) & lookupCached(5005, 1098624887120738921L),
                (color >>> lookupCached(6249, 3418380758897013128L)) & lookupCached(5005, 1098624887120738921L));
        cmax = Math.max(cmax, b);
        int cmin = Math.min(r, g);
        cmin = Math.min(cmin, b);

        float brightness = cmax / 255f;
        saturation = cmax != 0 ? (cmax - cmin) / (float) cmax : 0;
        if (saturation == 0) {
            hue = 0;
        } else {
            final float redc = (cmax - r) / (float) (cmax - cmin);
            final float greenc = (cmax - g) / (float) (cmax - cmin);
            final float bluec = (cmax - b) / (float) (cmax - cmin);
            if (r == cmax) {
                hue = bluec - greenc;
            } else if (g == cmax) {
                hue = 2.0f + redc - bluec;
            } else {
                hue = 4.0f + greenc - redc;
            }
            hue = hue / 6.0f;
        }
        if (hue < 0) hue += 1.0f;

        hsb[0] = hue;
        hsb[1] = saturation;
        hsb[2] = brightness;
        return hsb;
    }

    private static final Integer[] integerCache;
    private static final long[] keyTable;
    private static final String label;

    public static String getLabel() {
        return label;
    }

    private static IllegalArgumentException passThrough(final IllegalArgumentException exception) {
        return exception;
    }

    // Decodes a constant from the key table on first use and caches it.
    private static int lookupCached(final int num, final long seed) {
        final int slot;
        // slot is num XOR the low 15 bits of seed XOR 10724, and it must fall in 0 to 8 for the
        // nine-element arrays. The stored value is keyTable[slot] XOR seed, truncated to int, so
        // repeated calls such as lookupCached(5005, ...) in multiStopGradient read the cache after
        // the first call.
        return integerCache[slot = (num ^ (int) (seed & 32767L) ^ 10724)] != null ? integerCache[slot] : (integerCache[slot] = new Integer((int) (keyTable[slot] ^ seed)));
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. Writing the call
     * as a throw at the call site tells the compiler the block ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }

    static {
        try {
            final char[] chars = "".toCharArray();
            final int length = chars.length;
            int index = 0;

            // each character is XORed with 11 and a key cycling over seven values
            if (length > 0) do { // the emptied label loads as an empty string
                final int key;
                switch (index % 7) {
                    case 0:
                        key = 59;
                        break;
                    case 1:
                        key = 32;
                        break;
                    case 2:
                        key = 16;
                        break;
                    case 3:
                        key = 35;
                        break;
                    case 4:
                        key = 126;
                        break;
                    case 5:
                        key = 45;
                        break;
                    default:
                        key = 101;
                }
                chars[index] = (char) (chars[index] ^ (11 ^ key));
                index++;
            } while (index < length);

            label = (new String(chars)).intern();

            // key table: 8-byte big-endian blocks XORed with a fixed seed, read from two segments
            final long seed = 7568260879221194244L;
            final long[] table = new long[9];
            int slot = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;

            if (dataLength > 0) do {
                // Each pass reads eight characters, so the segment length must be a multiple of 8
                // or substring throws.
                final byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                final long packed = (bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40 | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16 | (bytes[6] & 255L) << 8 | bytes[7] & 255L;
                table[slot++] = packed ^ seed;
            } while (offset < dataLength);

            // slot is not reset, so the second segment goes on filling the table where the first
            // one stopped.
            data = "";
            dataLength = "".length();
            offset = 0;

            if (dataLength > 0) do {
                final byte[] bytes = data.substring(offset, offset + 8).getBytes("");
                offset += 8;
                final long packed = (bytes[0] & 255L) << 56 | (bytes[1] & 255L) << 48 | (bytes[2] & 255L) << 40 | (bytes[3] & 255L) << 32 | (bytes[4] & 255L) << 24 | (bytes[5] & 255L) << 16 | (bytes[6] & 255L) << 8 | bytes[7] & 255L;
                table[slot++] = packed ^ seed;
            } while (offset < dataLength);

            keyTable = table;
            // Nine slots, matching keyTable, so that every index lookupCached computes fits both
            // arrays.
            integerCache = new Integer[9];
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
}
