// Stand-in for the game's chat text filter I (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public class I {
    public static boolean a(char c) {
        return c != 167 && c >= ' ' && c != 127;
    }

    public static String a(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (a(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
