// Stand-in for the game's slot list class eh (obfuscated name), with the members the mod calls: it keeps the
// scroll and hands clicks on a row to a(index, doubleClick, x, y); it draws nothing.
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
    public float scroll;
    /** Added by the patched game: the row animations of the item list. */
    public Map<Integer, unnamed.Animation> z_2 = new HashMap<>();

    public eh(kb game, int width, int height, int top, int bottom, int slotHeight) {
        this.a = game;
        this.b = width;
        this.c = height;
        this.d = top;
        this.e = bottom;
        this.f = slotHeight;
    }

    protected abstract int a();
    protected abstract void a(int index, boolean doubleClick, int mouseX, int mouseY);
    protected abstract boolean a(int index);
    protected void c() {}
    protected abstract void a(int index, int x, int y, int height, int mouseX, int mouseY);

    public void g() {}
    public void a(int mouseX, int mouseY, float partialTicks) {}
    public void a(uf button) {}

    /** Clicks row index, as the mouse would. */
    public void click(int index, boolean doubleClick) {
        if (index >= 0 && index < a()) a(index, doubleClick, 0, d + index * f);
    }
}
