/*
 * Static helpers for colors held as ARGB ints or AWT Color objects: time-driven rainbow colors,
 * opacity changes, hex parsing and printing, blending, darkening and brightening, and RGB distance
 * tests. The rainbow methods read System.nanoTime on each call, so repeated calls move through the
 * hues. parseHex uses rainbow for its keyword case, and both isDarkColor and colorDistance rest on
 * distance3d. No method keeps state between calls.
 */
package renronor;

import java.awt.Color;

public class ColorUtil
{


    public ColorUtil()
    {
    }

    private static final String rainbowKeyword = "".intern();

    /**
     * Scales each channel by 0.003921569, about 1/255, to get floats, then rebuilds the color with
     * the given alpha; the input's own alpha byte is dropped. Example: i = 0xFF8000 with opacityD
     * 0.5 gives alpha byte 128, so 0x80FF8000. An opacityD outside 0..1 makes the Color
     * constructor throw IllegalArgumentException.
     */
    public static int withOpacity(int i, double opacityD)
    {
        final Color color = new Color(i);
        float r = 0.003921569F * (float) color.getRed();
        float g = 0.003921569F * (float) color.getGreen();
        float b = 0.003921569F * (float) color.getBlue();
        return (new Color(r, g, b, (float) opacityD)).getRGB();
    }

    /**
     * The hue runs from 0 to 1 once every 10 seconds of nanoTime, and time, in nanoseconds, shifts
     * the phase so callers can offset neighbouring elements. The hex round trip through
     * Long.parseLong keeps the same bits, since HSBtoRGB sets the alpha byte to 0xFF. Each RGB
     * channel is scaled by brightness, which must keep channels within 0..1 or Color throws; alpha
     * stays 1.
     */
    public static Color rainbow(long time, float brightness)
    {
        final float hue = (float) (System.nanoTime() + time) / 10000000000F % 1.0F;
        final long color = Long.parseLong(Integer.toHexString(Color.HSBtoRGB(hue, 1.0F, 1.0F)), 16);
        final Color c = new Color((int) color);
        return new Color((float) c.getRed() / 255F * brightness, (float) c.getGreen() / 255F * brightness,
                (float) c.getBlue() / 255F * brightness, (float) c.getAlpha() / 255F);
    }

    /**
     * Same as rainbow except that alpha is 255/600, about 0.425, instead of 1.
     */
    public static Color rainbowFaded(long time, float brightness)
    {
        final float hue = (float) (System.nanoTime() + time) / 10000000000F % 1.0F;
        final long color = Long.parseLong(Integer.toHexString(Color.HSBtoRGB(hue, 1.0F, 1.0F)), 16);
        final Color c = new Color((int) color);
        return new Color((float) c.getRed() / 255F * brightness, (float) c.getGreen() / 255F * brightness,
                (float) c.getBlue() / 255F * brightness, (float) c.getAlpha() / 600F);
    }

    /**
     * Uses saturation 0.6058824 instead of 1 for softer hues; the divisions by 1.0F leave the
     * values unchanged, and alpha stays 1.
     */
    public static Color pastelRainbow(long time, float brightness)
    {
        float hue = (float) (System.nanoTime() + time) / 10000000000F % 1.0F;
        float saturation = 0.6058824F;
        float variant = 1.0F;
        long color = Long.parseLong(Integer.toHexString(Color.HSBtoRGB(hue, saturation, variant)), 16);
        final Color c = new Color((int) color);
        return new Color((float) c.getRed() / 255F * brightness / 1.0F, (float) c.getGreen() / 255F * brightness / 1.0F,
                (float) c.getBlue() / 255F * brightness / 1.0F, (float) c.getAlpha() / 255F);
    }

    /**
     * Pastel variant whose alpha is 255/320, about 0.797.
     */
    public static Color pastelRainbowFaded(long time, float brightness)
    {
        float hue = (float) (System.nanoTime() + time) / 10000000000F % 1.0F;
        float saturation = 0.6058824F;
        float variant = 1.0F;
        long color = Long.parseLong(Integer.toHexString(Color.HSBtoRGB(hue, saturation, variant)), 16);
        final Color c = new Color((int) color);
        return new Color((float) c.getRed() / 255F * brightness / 1.0F, (float) c.getGreen() / 255F * brightness / 1.0F,
                (float) c.getBlue() / 255F * brightness / 1.0F, (float) c.getAlpha() / 320F);
    }

    /**
     * Unpacks an ARGB int into red, green, blue and alpha floats in 0..1, in that order;
     * 0x80FF0000 gives [1, 0, 0, about 0.502].
     */
    public static float[] toFloatArray(int i)
    {
        return (new float[] { (float) (i >> 16 & 255) / 255F,
                (float) (i >> 8 & 255) / 255F,
                (float) (i & 255) / 255F, (float) (i >> 24 & 255) / 255F });
    }

    /**
     * A string equal to rainbowKeyword, ignoring case, yields the current rainbow color; anything
     * else is read as base 16. Text that is not hex, or exceeds 7FFFFFFF such as FFFFFFFF, returns
     * -1, which is also the int for opaque white. A null s throws NullPointerException, as only
     * NumberFormatException is caught.
     */
    public static int parseHex(String s)
    {
        try
        {
            if (s.equalsIgnoreCase(rainbowKeyword))
            {
                return rainbow(0L, 1.0F).getRGB();
            }
            return Integer.parseInt(s, 16);
        } catch (NumberFormatException ex)
        {
            return -1;
        }
    }

    /**
     * new Color(i) is opaque, so toHexString always sees eight hex digits before it cuts the first
     * two.
     */
    public static String toHex(int i)
    {
        return toHexString(new Color(i));
    }

    /**
     * getRGB puts alpha in the top byte and substring(2) drops those two digits, leaving RRGGBB,
     * so ff336699 becomes 336699; the string has eight digits only when alpha is at least 0x10.
     */
    public static String toHexString(Color color)
    {
        return Integer.toHexString(color.getRGB()).substring(2);
    }

    /**
     * ratio weights c1 and 1 - ratio weights c2 in each component; with ratio 0.25, reds of 1.0
     * and 0.0 mix to 0.25. The result is opaque whatever the inputs' alpha, and a ratio outside
     * 0..1 can push a component out of range so Color throws.
     */
    public static Color blend(Color c1, Color c2, double ratio)
    {
        float r = 1.0F - (float) ratio;
        float[] rgb1 = new float[3];
        float[] rgb2 = new float[3];
        c1.getColorComponents(rgb1);
        c2.getColorComponents(rgb2);
        Color color = new Color(rgb1[0] * (float) ratio + rgb2[0] * r,
                rgb1[1] * (float) ratio + rgb2[1] * r,
                rgb1[2] * (float) ratio + rgb2[2] * r);
        return color;
    }

    public static Color blendHalf(Color c1, Color c2)
    {
        return blend(c1, c2, 0.5D);
    }

    /**
     * Multiplies each channel by 1 - fraction and rounds, so red 200 with fraction 0.25 gives 150.
     * The labeled blocks clamp each channel to 0..255, so a fraction above 1 yields 0 rather than
     * a negative that Color would reject; the early break when flag is zero skips only the upper
     * test, which 0 passes anyway. Alpha is kept.
     */
    public static Color darken(Color color, double fraction)
    {
        int red = (int) Math.round((double) color.getRed() * (1.0D - fraction));
        int green = (int) Math.round((double) color.getGreen() * (1.0D - fraction));
        int flag = Timer.secondaryState();
        int blue = (int) Math.round((double) color.getBlue() * (1.0D - fraction));

        clampRed:
        {
            if (red < 0)
            {
                red = 0;
                if (flag == 0)
                {
                    break clampRed;
                }
            }
            if (red > 255)
            {
                red = 255;
            }
        }

        clampGreen:
        {
            if (green < 0)
            {
                green = 0;
                if (flag == 0)
                {
                    break clampGreen;
                }
            }
            if (green > 255)
            {
                green = 255;
            }
        }

        clampBlue:
        {
            if (blue < 0)
            {
                blue = 0;
                if (flag == 0)
                {
                    break clampBlue;
                }
            }
            if (blue > 255)
            {
                blue = 255;
            }
        }

        int alpha = color.getAlpha();
        Color darkened = new Color(red, green, blue, alpha);
        return darkened;
    }

    /**
     * Multiplies each channel by 1 + fraction and clamps to 0..255 as darken does; green 200 with
     * fraction 0.5 gives 300, stored as 255. A fraction below -1 drives channels negative, and
     * they clamp to 0.
     */
    public static Color brighten(Color color, double fraction)
    {
        int red = (int) Math.round((double) color.getRed() * (1.0D + fraction));
        int flag = Timer.secondaryState();
        int green = (int) Math.round((double) color.getGreen() * (1.0D + fraction));
        int state = flag;
        int blue = (int) Math.round((double) color.getBlue() * (1.0D + fraction));

        clampRed:
        {
            if (red < 0)
            {
                red = 0;
                if (state == 0)
                {
                    break clampRed;
                }
            }
            if (red > 255)
            {
                red = 255;
            }
        }

        clampGreen:
        {
            if (green < 0)
            {
                green = 0;
                if (state == 0)
                {
                    break clampGreen;
                }
            }
            if (green > 255)
            {
                green = 255;
            }
        }

        clampBlue:
        {
            if (blue < 0)
            {
                blue = 0;
                if (state == 0)
                {
                    break clampBlue;
                }
            }
            if (blue > 255)
            {
                blue = 255;
            }
        }

        int alpha = color.getAlpha();
        Color brightened = new Color(red, green, blue, alpha);
        return brightened;
    }

    /**
     * Pads each base-16 channel to two digits, so red 5, green 170 and blue 255 give 05aaff; alpha
     * is left out.
     */
    public static String toHexRgb(Color color)
    {
        int red = color.getRed();
        int green = color.getGreen();
        int blue = color.getBlue();
        String red_s = Integer.toString(red, 16);
        String green_s = Integer.toString(green, 16);
        String blue_s = Integer.toString(blue, 16);
        return (red_s.length() == 2 ? red_s : "0" + red_s) + (green_s.length() == 2 ? green_s : "0" + green_s) + (blue_s.length() == 2 ? blue_s : "0" + blue_s);
    }

    public static double distance3d(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        double d_x = x2 - x1;
        double d_y = y2 - y1;
        double d_z = z2 - z1;
        return Math.sqrt(d_x * d_x + d_y * d_y + d_z * d_z);
    }

    /**
     * Both arrays need at least three entries; only the first three are read.
     */
    public static double distance(double[] c1, double[] c2)
    {
        return distance3d(c1[0], c1[1], c1[2], c2[0], c2[1], c2[2]);
    }

    /**
     * Compares the components getColorComponents returns in each color's own color space; for sRGB
     * colors each lies in 0..1, so the result is between 0 and about 1.732, and alpha is ignored.
     */
    public static double colorDistance(Color c1, Color c2)
    {
        float[] rgb1 = new float[3];
        float[] rgb2 = new float[3];
        c1.getColorComponents(rgb1);
        c2.getColorComponents(rgb2);
        return distance3d(rgb1[0], rgb1[1], rgb1[2], rgb2[0], rgb2[1], rgb2[2]);
    }

    /**
     * A point counts as dark only when strictly closer to black than to white in the unit cube;
     * mid gray 0.5, 0.5, 0.5 is equally far from both and so is not dark.
     */
    public static boolean isDark(double r, double g, double b)
    {
        double distWhite = distance3d(r, g, b, 1.0D, 1.0D, 1.0D);
        return distance3d(r, g, b, 0.0D, 0.0D, 0.0D) < distWhite;
    }

    /**
     * Converts 0..255 channels to 0..1 before the test; alpha is ignored.
     */
    public static boolean isDarkColor(Color c)
    {
        return isDark((float) c.getRed() / 255F, (float) c.getGreen() / 255F, (float) c.getBlue() / 255F);
    }
}
