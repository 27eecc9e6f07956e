// Stand-in for the game's class lC (obfuscated name): chat formatting codes.
package net.minecraft;

public class lC {
    /** The text without its formatting codes. */
    public static String a(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
