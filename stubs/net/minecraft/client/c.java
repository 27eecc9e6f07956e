// Stand-in for the game's font renderer c (obfuscated name) of the 017 client (ao.z): it draws nothing here.
package net.minecraft.client;

public class c {
    /** Draws the text at (x, y) in the colour; gives the x after it. */
    public int a(String text, float x, float y, int color) {
        return (int) x;
    }

    /** The line height. */
    public int o = 9;

    /** The text's width: it draws no glyphs, so none (as a() gives). */
    public int d(String text) {
        return 0;
    }

    /** The text cut to the width: all of it fits. */
    public String e(String text, int width) {
        return text;
    }
}
