// Stand-in for the game's frame buffer (class j4, obfuscated name): its texture size (a, b), its size (c, d) and
// its depth buffer (h).
package net.minecraft.client;

public class j4 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int h = -1;
    public j4() {}
    /** A frame buffer of the width and height (its texture as large), with a depth buffer or without. */
    public j4(int width, int height, boolean depth) {
        a = c = width;
        b = d = height;
    }
    /** Draws the frame buffer's texture over the width and height: nothing is drawn without a window. */
    public void c(int width, int height) {}
    public void a(boolean a0) {}
    public void e() {}
}
