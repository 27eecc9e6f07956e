/*
 * Gson-mapped record of per-player levels, ranks and two flags, read through getters. toString
 * formats all six fields in declaration order, using a format string that the static initializer
 * builds once at class load.
 */
package net;

import com.google.gson.annotations.SerializedName;

public class PlayerRankInfo {

    /**
     * The dotted names are literal JSON keys, not nested paths, so the source object must use
     * these exact keys.
     */
    @SerializedName("hypixel.lvl")
    private int hypixelLevel;
    @SerializedName("hypixel.rank")
    private String hypixelRank;
    @SerializedName("mineplex.lvl")
    private int mineplexLevel;
    @SerializedName("mineplex.rank")
    private String mineplexRank;
    @SerializedName("labymod.cape")
    private boolean labyModCape;
    @SerializedName("")
    private boolean extra;

    private static final String FORMAT;

    static {
        // The format string's chars are XORed with 31 and a key cycling over seven values
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        if (length > 0) do { // the emptied format loads as an empty string
            int key;
            switch (i % 7) {
                case 0:
                    key = 120;
                    break;
                case 1:
                    key = 76;
                    break;
                case 2:
                    key = 56;
                    break;
                case 3:
                    key = 82;
                    break;
                case 4:
                    key = 126;
                    break;
                case 5:
                    key = 93;
                    break;
                default:
                    key = 59;
                    break;
            }
            // Each char is XORed with 31 ^ key, so for i = 0 the mask is 31 ^ 120 = 103, and i = 7
            // reuses that same mask.
            chars[i] = (char) (chars[i] ^ (31 ^ key));
            i++;
        } while (i < length);
        // Interned, so the constant shares the pooled instance of any equal string.
        FORMAT = new String(chars).intern();
    }

    public int getHypixelLevel() {
        return hypixelLevel;
    }

    public String getHypixelRank() {
        return hypixelRank;
    }

    public int getMineplexLevel() {
        return mineplexLevel;
    }

    public String getMineplexRank() {
        return mineplexRank;
    }

    public boolean isLabyModCape() {
        return labyModCape;
    }

    public boolean isExtra() {
        return extra;
    }

    @Override
    public String toString() {
        // The argument order must follow the placeholders in FORMAT: six values, in field order.
        return String.format(FORMAT, hypixelLevel, hypixelRank, mineplexLevel, mineplexRank, labyModCape, extra);
    }

}
