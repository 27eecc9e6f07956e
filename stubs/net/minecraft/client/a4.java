// Stand-in for the game's class a4 (obfuscated name): the font renderer. Headless it draws nothing; every
// character is 6 pixels wide.
package net.minecraft.client;

import net.minecraft.sP;

public class a4 {
    /** Bidirectional text, the colour being drawn, and the pen position. */
    public boolean d;
    public float l, A, s, u, b, n;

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
}
