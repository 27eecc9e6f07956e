// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class kB {
    public int id;
    public int x;
    public int y;
    public int width = 200;
    public int height = 20;
    public String displayString;
    public kB() { }
    public kB(int id, int x, int y, int width, int height, String text) { this.id = id; this.x = n = x; this.y = C = y; this.width = M = width; this.height = height; this.displayString = E = text; }
    /** The same place, width and label under the names the protocol slider reads; whether it shows and takes clicks. */
    public int n, C, M;
    public String E;
    public boolean l = true, g = true;
    /** The buttons' texture. */
    protected static final net.minecraft.EN R = new net.minecraft.EN("");
    /** Draws the button (a button being dragged follows the mouse). */
    public void E(z0 mc, int mouseX, int mouseY) { T(mc, mouseX, mouseY); }
    /** The texture row: 0 off, 1 plain, 2 under the mouse. */
    protected int e(boolean mouseOver) { return !g ? 0 : mouseOver ? 2 : 1; }
    /** Dragged with the mouse held. */
    protected void T(z0 mc, int mouseX, int mouseY) { }
    /** A left press: whether it is on the button. */
    public boolean I(z0 mc, int mouseX, int mouseY) { return g && l && kI.p(x, y, mouseX, mouseY, width, height); }
    /** The press ends. */
    public void j(int mouseX, int mouseY) { }
    /** Plays the press sound on the game's sound handler. */
    public void h(Object soundHandler) { }
    /** Draws a part of the bound texture. */
    public void w(int x, int y, int u, int v, int width, int height) { }
    public kB(int id, int x, int y, String text) { this(id, x, y, 200, 20, text); }
}
