// Stand-in for the game's slot list class eh (obfuscated name), with the members the mod calls; it draws nothing.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public abstract class eh {
    public final kb a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    /** Added by the patched game: the row animations of the item list. */
    public Map<Integer, unnamed.Animation> z_2 = new HashMap<>();

    /** The rows' height (h), the header's (w), the top (d_2), the left (g), and whether the chosen row is framed (u). */
    public int h;
    public int w;
    public int d_2;
    public int g;
    public boolean u = true;

    public eh(kb game, int width, int height, int top, int bottom, int slotHeight) {
        this.a = game;
        this.b = width;
        this.c = height;
        this.d = top;
        this.e = bottom;
        this.f = slotHeight;
        this.h = slotHeight;
        this.d_2 = top;
    }

    /** The rows' width. */
    public int i() {
        return 220;
    }

    /** The height of all rows. */
    protected int b() {
        return a() * h + w;
    }

    /** Draws the rows from x, y (nothing is drawn without a window). */
    protected void b(int x, int y, int mouseX, int mouseY) {}

    /** Updates a row that is out of sight. */
    protected void a(int index, int x, int y) {}

    protected abstract int a();
    protected abstract void a(int index, boolean doubleClick, int mouseX, int mouseY);
    protected abstract boolean a(int index);
    protected void c() {}
    protected abstract void a(int index, int x, int y, int height, int mouseX, int mouseY);

    public void g() {}
    public void a(int mouseX, int mouseY, float partialTicks) {}
    public void a(uf button) {}
}
