// ParseUtils: the mod's own config class (see r_ and Config) under the name ConfigEntry2 calls.
package net.minecraft;

public class ParseUtils extends r_ {
    /** The text split at each of the delimiter characters, empty pieces left out. */
    public static String[] split(String str, String delims) {
        return tokenize(str, delims);
    }
}
