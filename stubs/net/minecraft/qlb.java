// Stand-in for the game's chat characters class qlb (obfuscated name): a(c), whether c may be typed in chat.
package net.minecraft;

public class qlb {
    public static boolean a(char c) {
        return c != '\u00a7' && c >= ' ' && c != 127;
    }
}
