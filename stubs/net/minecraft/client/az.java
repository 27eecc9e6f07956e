// Stand-in for the game's font renderer az (obfuscated name) of the 1.8 client 020_unnamed runs in: no glyphs are drawn
// here; widths are 6 per character.
package net.minecraft.client;

public class az {
    public int b(String text) {
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    /** The same width, under the name the settings GUI's widgets call. */
    public int getStringWidth(String text) {
        return b(text);
    }

    /** Draws text from x, as a(text, x, y, color). */
    public int drawString(String text, int x, int y, int color) {
        return a(text, x, y, color);
    }

    public int a(String text, float x, float y, int color) {
        return (int) x + b(text);
    }

    /** The colours of the formatting codes. */
    public final int[] f = new int[32];
    /** The line height (c), and a line drawn with a shadow flag and another colour value (nothing is drawn here). */
    public int c = 9;
    public int a(String text, float x, float y, int color, int other, boolean shadow) { return (int) x + b(text); }
    /** A line drawn at a place (b), and the width of a text (d). */
    public int b(String text, float x, float y, int color) { return (int) x + b(text); }
    public int d(String text) { return b(text); }
    /** The longest start of a text that fits a width. */
    public String a(String text, int width) {
        int n = 0;
        while (n < text.length() && b(text.substring(0, n + 1)) <= width) n++;
        return text.substring(0, n);
    }
}
