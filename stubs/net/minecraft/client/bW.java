// Stand-in for the game's text field bW (obfuscated name) of the 1.8 client 020_unnamed runs in: a line of text that
// takes the keys while focused, at x h, y i, of width j and height k; its text is l, its cursor t, drawn with font g.
package net.minecraft.client;

public class bW extends aA {
    public az g;
    public int h, i, j, k;
    public String l = "";
    /** The cursor's blink count, the first shown character, the cursor, the greatest length. */
    public int n, s, t, maxLength = 32;
    /** A background is drawn (o), it takes the keys (q), it is enabled (r) and shown. */
    public boolean o = true, q, r = true, shown = true;
    /** Its text colours, enabled (v) and not (w). */
    public int v = 14737632, w = 7368816;

    public bW(int id, az font, int x, int y, int width, int height) {
        g = font;
        h = x;
        i = y;
        j = width;
        k = height;
    }

    public String b() { return l; }

    public void a(String text) {
        l = text.length() > maxLength ? text.substring(0, maxLength) : text;
        t = l.length();
    }

    public void f(int length) {
        maxLength = length;
        if (l.length() > length) a(l);
    }

    public int h() { return maxLength; }

    public void b(boolean focused) { q = focused; }

    public void d(boolean background) { o = background; }

    public boolean j() { return o; }

    public boolean n() { return shown; }

    /** Its width, the cursor and the selection's end (no selection is kept: it ends at the cursor). */
    public int m() { return j; }

    public int i() { return t; }

    public int l() { return t; }

    /** A tick: the cursor blinks. */
    public void a() { ++n; }

    /** A click focuses it when it falls inside. */
    public void a(int mouseX, int mouseY, int button) {
        q = mouseX >= h && mouseX < h + j && mouseY >= i && mouseY < i + k;
    }

    /** A typed key while focused: backspace, delete, left, right, home and end edit and move; a character is put in. */
    public boolean a(char c, int key) {
        if (!q) return false;
        if (key == 14 && t > 0) {
            l = l.substring(0, t - 1) + l.substring(t);
            --t;
        } else if (key == 211 && t < l.length()) {
            l = l.substring(0, t) + l.substring(t + 1);
        } else if (key == 203 && t > 0) {
            --t;
        } else if (key == 205 && t < l.length()) {
            ++t;
        } else if (key == 199) {
            t = 0;
        } else if (key == 207) {
            t = l.length();
        } else if (c >= ' ' && c != 127 && l.length() < maxLength && r) {
            l = l.substring(0, t) + c + l.substring(t);
            ++t;
        } else {
            return false;
        }
        return true;
    }

    /** Marks the selection from a cursor place to another (nothing is drawn here). */
    public void c(int left, int top, int right, int bottom) {
    }

    /** Draws its background and text. */
    public void g() {
        if (!n()) return;
        if (j()) a(h, i, h + j, i + k, -16777216);
        g.a(l.substring(s), (float) (h + 4), (float) (i + (k - 8) / 2), r ? v : w);
    }
}
