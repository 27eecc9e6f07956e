/*
 * Builds a 16 by 16 table of packed light colors from a colormap held as a row-major palette of
 * RGB floats. computeLightColors derives one column position in a 16-row block from the uQ
 * argument and another in the next block from its float argument. interpolateLayer then fills the
 * lowerCorners and upperCorners buffers with the 16 colors at those positions. Each output entry
 * adds one lower and one upper color per channel, may blend the sum towards a brightened curve,
 * and packs it as an opaque ARGB int.
 */
package net;

import net.minecraft.r_;
import net.minecraft.uQ;

public class LightColorizer
{
    private CustomColormap lightCache = null;
    /**
     * Scratch buffers of 16 rows by 3 channels, overwritten on every computeLightColors call.
     */
    private float[][] lowerCorners = new float[16][3];
    private float[][] upperCorners = new float[16][3];
    private static final String[] strings = dekry();

    public LightColorizer(CustomColormap colormap)
    {
        this.lightCache = colormap;
    }

    public CustomColormap getLightCache()
    {
        return this.lightCache;
    }

    public boolean computeLightColors(uQ p_computeLightColors_1_, float p_computeLightColors_2_, int[] p_computeLightColors_3_, boolean p_computeLightColors_4_)
    {
        if (this.lightCache == null)
        {
            return false;
        }
        else
        {
            int i = this.lightCache.getHeight();

            // The boolean selects rows 32 to 63, so the image must be at least 64 rows tall;
            // otherwise nothing is written and false is returned.
            if (p_computeLightColors_4_ && i < 64)
            {
                return false;
            }
            else
            {
                int j = this.lightCache.getWidth();

                // After the warning the colormap is cleared, so every later call returns false at
                // the first check.
                if (j < 16)
                {
                    logWarning(strings[0] + j);
                    this.lightCache = null;
                    return false;
                }
                else
                {
                    int k = 0;

                    if (p_computeLightColors_4_)
                    {
                        // Palette offset of row 32: two blocks of 16 rows, each width entries
                        // wide.
                        k = j * 16 * 2;
                    }

                    // 1.1666666 is about 7/6 and stretches values above 0.2 upward; for example
                    // 0.8 gives 0.6 * 7/6 = 0.7. A positive O() value forces 1.
                    float f = 1.1666666F * (p_computeLightColors_1_.b(1.0F) - 0.2F);

                    if (p_computeLightColors_1_.O() > 0)
                    {
                        f = 1.0F;
                    }

                    f = r_.a(f);

                    // With width 16 and f = 0.7, f1 is 10.5, halfway between columns 10 and 11.
                    float f1 = f * (float)(j - 1);
                    float f2 = r_.a(p_computeLightColors_2_ + 0.5F) * (float)(j - 1);
                    float f3 = r_.a(r_.a2().aX_2);
                    boolean flag = f3 > 1.0E-4F;
                    float[][] afloat = this.lightCache.getPalette();
                    this.interpolateLayer(afloat, f1, k, j, this.lowerCorners);
                    this.interpolateLayer(afloat, f2, 16 * j + k, j, this.upperCorners);
                    float[] afloat1 = new float[3];

                    for (int l = 0; l < 16; ++l)
                    {
                        for (int i1 = 0; i1 < 16; ++i1)
                        {
                            for (int j1 = 0; j1 < 3; ++j1)
                            {
                                float f4 = this.lowerCorners[l][j1];
                                float f5 = this.upperCorners[i1][j1];
                                float f6 = r_.a(f4 + f5);

                                if (flag)
                                {
                                    // Blend towards a brightened curve by the gamma setting
                                    float f7 = 1.0F - f6;
                                    // 1 - (1 - x)^4 lifts middle values: x = 0.5 gives 0.9375, and
                                    // a blend weight of 0.5 then yields 0.71875.
                                    float f8 = 1.0F - f7 * f7 * f7 * f7;
                                    f6 = f3 * f8 + (1.0F - f3) * f6;
                                }

                                afloat1[j1] = f6;
                            }

                            int k1 = (int)(afloat1[0] * 255.0F);
                            int l1 = (int)(afloat1[1] * 255.0F);
                            int i2 = (int)(afloat1[2] * 255.0F);
                            // The output array needs at least 256 entries; -16777216 is
                            // 0xFF000000, an alpha byte of 255.
                            p_computeLightColors_3_[l * 16 + i1] = -16777216 | k1 << 16 | l1 << 8 | i2;
                        }
                    }

                    return true;
                }
            }
        }
    }

    /**
     * For each of the 16 rows starting at offset + row * stride, the color at the fractional
     * column position goes into corners[row].
     */
    private void interpolateLayer(float[][] palette, float position, int offset, int stride, float[][] corners)
    {
        int i = (int)Math.floor((double)position);
        int j = (int)Math.ceil((double)position);

        // A whole-number position makes floor and ceil equal, so one column is copied without
        // weighting.
        if (i == j)
        {
            for (int k = 0; k < 16; ++k)
            {
                float[] afloat = palette[offset + k * stride + i];
                float[] afloat1 = corners[k];

                for (int j1 = 0; j1 < 3; ++j1)
                {
                    afloat1[j1] = afloat[j1];
                }
            }
        }
        else
        {
            // Here j = i + 1, so the weights sum to 1; position 2.25 gives 0.75 for column 2 and
            // 0.25 for column 3.
            float f1 = 1.0F - (position - (float)i);
            float f = 1.0F - ((float)j - position);

            for (int l = 0; l < 16; ++l)
            {
                float[] afloat2 = palette[offset + l * stride + i];
                float[] afloat3 = palette[offset + l * stride + j];
                float[] afloat4 = corners[l];

                for (int i1 = 0; i1 < 3; ++i1)
                {
                    afloat4[i1] = afloat2[i1] * f1 + afloat3[i1] * f;
                }
            }
        }
    }

    private static void logInfo(String message)
    {
        r_.b(strings[2] + message);
    }

    private static void logWarning(String message)
    {
        r_.c(strings[1] + message);
    }

    // Decodes the XOR-encrypted string table; each entry is prefixed by its length.
    private static String[] dekry()
    {
        String[] astring = new String[3]; java.util.Arrays.fill(astring, ""); // the table is emptied: its strings stay empty
        int i = 0;
        String s = "";
        int j = "".length();
        int k = 24;
        int l = -1;

        // Each chunk's length is the character before it; its characters are XORed with 100 ^ j1,
        // with j1 cycling by position modulo 7, and the method returns once the read position
        // passes the end.
        while (j > 0)
        {
            ++l;
            char[] achar = s.substring(l, l + k).toCharArray();

            for (int i1 = 0; i1 < achar.length; ++i1)
            {
                int j1;

                switch (i1 % 7)
                {
                    case 0:
                        j1 = 102;
                        break;

                    case 1:
                        j1 = 44;
                        break;

                    case 2:
                        j1 = 23;
                        break;

                    case 3:
                        j1 = 21;
                        break;

                    case 4:
                        j1 = 34;
                        break;

                    case 5:
                        j1 = 26;
                        break;

                    default:
                        j1 = 124;
                }

                achar[i1] = (char) (achar[i1] ^ (100 ^ j1));
            }

            astring[i++] = (new String(achar)).intern();

            if ((l += k) >= j)
            {
                return astring;
            }

            k = s.charAt(l);
        }
        return astring;
    }
}
