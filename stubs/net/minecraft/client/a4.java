// Stand-in for the game's class a4 (obfuscated name): the font renderer. Headless it draws nothing; every
// character is 6 pixels wide.
package net.minecraft.client;

import net.minecraft.sP;

public class a4 {
    /** Bidirectional text, the colour being drawn, and the pen position. */
    public boolean d;
    /** Whether the font draws with the game's own glyphs. */
    public boolean o;
    public float l, A, s, u, b, n;
    /** The height of a line. */
    public int z = 9;

    public a4(Object settings, sP font, Object textures, boolean unicode) {
    }

    /** Reorders bidirectional text; here it is returned as given. */
    public String a(String text) {
        return text;
    }

    protected int a_5(Object[] args) {
        String text = (String) args[0];
        return text == null ? 0 : (int) ((Float) args[1] + a_6(text));
    }

    public int a_6(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int a(String text, float x, float y, int color) {
        return a_5(new Object[] {text, x, y, color, false});
    }

    public int b(String text, float x, float y, int color) {
        a_5(new Object[] {text, x + 1, y + 1, color, true});
        return a_5(new Object[] {text, x, y, color, false});
    }

    /** Breaks a text into lines no wider than width, at spaces where it can. */
    public java.util.List<String> a_7(String text, int width) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && a_6(line + " " + word) > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        lines.add(line.toString());
        return lines;
    }
}
