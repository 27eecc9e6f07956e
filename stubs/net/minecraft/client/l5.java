// Stand-in for the game's text field l5 (obfuscated name) of 017_unnamed: its place and size (p, o, t, q), text (n),
// cursor (l), selection end (f), scroll offset (y), focus (r), blink counter (g), background (m), shown (h),
// enabled (u) and its colours (k, v), font (s). i() draws it, which the stand-in doesn't without a window.
package net.minecraft.client;

public class l5 {
    public final c s;
    public int p, o, t, q;
    public String n = "";
    public int l, f, y, g;
    public boolean r, m = true, h = true, u = true;
    public int k = 14737632, v = 7368816;
    private int maxLength = 32;

    public l5(int id, c font, int x, int y, int width, int height) {
        this.s = font;
        this.p = x;
        this.o = y;
        this.t = width;
        this.q = height;
    }

    public void i() {
    }

    /** The width the text has: less the border's where the background is drawn. */
    public int j() {
        return m ? t - 8 : t;
    }

    public int k() {
        return maxLength;
    }

    /** Draws the selection between two x's. */
    public void c(int x1, int y1, int x2, int y2) {
    }

    /** Fills a rectangle (the game's GUI fill). */
    public static void a(int x1, int y1, int x2, int y2, int color) {
        jm.a(x1, y1, x2, y2, color);
    }
}
