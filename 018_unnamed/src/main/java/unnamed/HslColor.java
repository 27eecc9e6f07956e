/*
 * Converts between java.awt.Color and an HSL triple, with hue in degrees and saturation and
 * lightness as percentages, and keeps both forms plus a 0–1 alpha in each instance. Each
 * constructor fills in the missing form through toHsl or fromHsl. The with*, darker, lighter and
 * complement methods leave the instance as it is and return a new Color from fromHsl. fromHsl
 * rejects out-of-range input, and hueToChannel turns each hue offset into one RGB channel.
 */
package unnamed;

import java.awt.Color;

public class HslColor
{
    private Color color;
    private float[] hsl;
    private float alpha;
    
    public HslColor(final Color color) {
        this.color = color;
        this.hsl = toHsl(color);
        this.alpha = color.getAlpha() / 255.0f;
    }
    
    public HslColor(final float hue, final float saturation, final float lightness) {
        this(hue, saturation, lightness, 1.0f);
    }
    
    public HslColor(final float hue, final float saturation, final float lightness, float alpha) {
        this.hsl = new float[] { hue, saturation, lightness };
        this.alpha = alpha;
        this.color = fromHsl(this.hsl, alpha);
    }
    
    /**
     * The caller's array is stored as it is, not copied, so later writes to it change the getters
     * but not the Color already built here.
     */
    public HslColor(float[] hsl, final float alpha) {
        this.hsl = hsl;
        this.alpha = alpha;
        this.color = fromHsl(this.hsl, alpha);
    }
    
    public HslColor(final float[] hsl) {
        this(hsl, 1.0f);
    }
    
    public Color withHue(final float hue) {
        return fromHsl(hue, this.hsl[1], this.hsl[2], this.alpha);
    }
    
    public Color withSaturation(final float saturation) {
        return fromHsl(this.hsl[0], saturation, this.hsl[2], this.alpha);
    }
    
    public Color withLightness(final float lightness) {
        return fromHsl(this.hsl[0], this.hsl[1], lightness, this.alpha);
    }
    
    /**
     * darkenBy is a percentage of the current lightness, so 50 darkened by 20 gives 50 × 0.8 = 40;
     * values above 100 would go negative, so the result is floored at 0.
     */
    public Color darker(final float darkenBy) {
        final float lightness = Math.max(0.0f, this.hsl[2] * ((100.0f - darkenBy) / 100.0f));
        return fromHsl(this.hsl[0], this.hsl[1], lightness, this.alpha);
    }
    
    /**
     * Lightness 50 lightened by 20 gives 60, capped at 100; a lightness of 0 stays 0 whatever
     * lightenBy is.
     */
    public Color lighter(final float lightenBy) {
        final float lightness = Math.min(100.0f, this.hsl[2] * ((100.0f + lightenBy) / 100.0f));
        return fromHsl(this.hsl[0], this.hsl[1], lightness, this.alpha);
    }
    
    public float getAlpha() {
        return this.alpha;
    }
    
    /**
     * Rotates the hue half a turn, so 300 becomes 120; this overload uses opacity 1.0, so the
     * instance's alpha is not carried over.
     */
    public Color complement() {
        return fromHsl((this.hsl[0] + 180.0f) % 360.0f, this.hsl[1], this.hsl[2]);
    }
    
    public float getHue() {
        return this.hsl[0];
    }
    
    public float[] getHsl() {
        return this.hsl;
    }
    
    public float getLightness() {
        return this.hsl[2];
    }
    
    public Color getColor() {
        return this.color;
    }
    
    public float getSaturation() {
        return this.hsl[1];
    }
    
    @Override
    public String toString() {
        return new StringBuilder(HslColor.strings[4]).append(this.hsl[0]).append(HslColor.strings[5]).append(this.hsl[1]).append(HslColor.strings[6]).append(this.hsl[2]).append(HslColor.strings[3]).append(this.alpha).append("").toString();
    }
    
    public static float[] toHsl(final Color color) {
        // The components come back in 0–1, so h comes out in degrees while s and l stay fractions
        // until the return scales them to percentages.
        final float[] components = color.getRGBColorComponents(null);
        final float r = components[0];
        final float g = components[1];
        final float b = components[2];
        final float min = Math.min(r, Math.min(g, b));
        final float max = Math.max(r, Math.max(g, b));
        float h = 0.0f;
        if (max == min) {
            h = 0.0f;
        }
        else if (max == r) {
            // The +360 and modulo keep red-dominant hues positive: magenta (1, 0, 1) takes this
            // branch and gives (−60 + 360) % 360 = 300.
            h = (60.0f * (g - b) / (max - min) + 360.0f) % 360.0f;
        }
        else if (max == g) {
            h = 60.0f * (b - r) / (max - min) + 120.0f;
        }
        else if (max == b) {
            h = 60.0f * (r - g) / (max - min) + 240.0f;
        }
        final float l = (max + min) / 2.0f;
        float s = 0.0f;
        if (max == min) {
            s = 0.0f;
        }
        else if (l <= 0.5f) {
            s = (max - min) / (max + min);
        }
        else {
            s = (max - min) / (2.0f - max - min);
        }
        return new float[] { h, s * 100.0f, l * 100.0f };
    }
    
    public static Color fromHsl(final float[] hsl) {
        return fromHsl(hsl, 1.0f);
    }
    
    public static Color fromHsl(final float[] hsl, final float opacity) {
        return fromHsl(hsl[0], hsl[1], hsl[2], opacity);
    }
    
    public static Color fromHsl(final float h, final float s, final float l) {
        return fromHsl(h, s, l, 1.0f);
    }
    
    public static Color fromHsl(final float h, final float s, final float l, final float opacity) {
        if (s < 0.0f || s > 100.0f) {
            throw new IllegalArgumentException(HslColor.strings[0]);
        }
        if (l < 0.0f || l > 100.0f) {
            throw new IllegalArgumentException(HslColor.strings[2]);
        }
        if (opacity < 0.0f || opacity > 1.0f) {
            throw new IllegalArgumentException(HslColor.strings[1]);
        }
        // A negative hue stays negative after the modulo, and hueToChannel then adds 1 to such
        // offsets, so −90 acts like 270.
        final float H = h % 360.0f / 360.0f;
        final float S = s / 100.0f;
        final float L = l / 100.0f;
        float q = 0.0f;
        if (L < 0.5) {
            q = L * (1.0f + S);
            if (RenderUtils.drawCount != 0) {
                q = L + S - S * L;
            }
        }
        else {
            q = L + S - S * L;
        }
        final float p = 2.0f * L - q;
        // The three channels sample the hue a third of a turn apart. Tracing hue 120, saturation
        // 100, lightness 50 gives q = 1 and p = 0. Red reads t = 2/3, which gives p = 0. Green
        // reads t = 1/3, which gives q = 1. Blue reads t = 0, which gives p = 0. The result is
        // pure green.
        final float r = Math.max(0.0f, hueToChannel(p, q, H + 0.33333334f));
        final float g = Math.max(0.0f, hueToChannel(p, q, H));
        final float b = Math.max(0.0f, hueToChannel(p, q, H - 0.33333334f));
        // The clamps keep every channel inside 0–1, which the float Color constructor needs;
        // outside that range it throws IllegalArgumentException.
        return new Color(Math.min(r, 1.0f), Math.min(g, 1.0f), Math.min(b, 1.0f), opacity);
    }
    
    /**
     * Wraps t once into 0–1, then reads a piecewise profile: it rises from p to q over the first
     * sixth, stays at q up to one half, falls back to p by two thirds, and is p after that.
     */
    private static float hueToChannel(final float p, final float q, float t) {
        if (t < 0.0f) {
            ++t;
        }
        if (t > 1.0f) {
            --t;
        }
        if (6.0f * t < 1.0f) {
            return p + (q - p) * 6.0f * t;
        }
        if (2.0f * t < 1.0f) {
            return q;
        }
        if (3.0f * t < 2.0f) {
            return p + (q - p) * 6.0f * (0.6666667f - t);
        }
        return p;
    }
    
    private static final String[] strings;
    
    // strings are stored XOR-encoded
    static {
        final String[] encrypted = { "", "", "", "", "", "", "" };
        strings = new String[encrypted.length];
        for (int index = 0; index < encrypted.length; index++) {
            final char[] chars = encrypted[index].toCharArray();
            int position = 0;
            while (position < chars.length) {
                int key;
                switch (position % 5) {
                    case 0: {
                        key = 26;
                        break;
                    }
                    case 1: {
                        key = 52;
                        break;
                    }
                    case 2: {
                        key = 14;
                        break;
                    }
                    case 3: {
                        key = 88;
                        break;
                    }
                    default: {
                        key = 55;
                        break;
                    }
                }
                chars[position] = (char)(chars[position] ^ key);
                position++;
            }
            strings[index] = new String(chars).intern();
        }
    }
}
