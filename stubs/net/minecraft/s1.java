// Stand-in for the game's allowed chat characters (obfuscated name s1): the section sign, control characters and DEL are not allowed.
package net.minecraft;

public class s1 {
    public static boolean a(char c) { return c != 167 && c >= ' ' && c != 127; }

    /** The text without the characters that are not allowed. */
    public static String a(String text) {
        StringBuilder allowed = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (a(c)) {
                allowed.append(c);
            }
        }
        return allowed.toString();
    }
}
