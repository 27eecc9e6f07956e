// Stand-in for the game's class dr (obfuscated name), with the members the mods call: a model of part 001 (its
// part i, from c5), and in 003_dortevex the game's button, whose id i, label f and enabled n hide c5's fields.
package net.minecraft.client;

public class dr extends net.minecraft.client.c2 {
    /** The button's id, label and whether it is enabled. */
    public int i;
    public String f;
    public boolean n = true;
    /** Its place and size, and whether it shows. */
    public int x, y, width = 200, height = 20;
    public boolean visible = true;

    public dr() {}

    public dr(int id, int x, int y, String label) {
        this(id, x, y, 200, 20, label);
    }

    public dr(int id, int x, int y, int width, int height, String label) {
        this.i = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.f = label;
    }

    /** Whether a press at the mouse hits the button (enabled, shown and under the mouse). */
    public boolean c(bC game, int mouseX, int mouseY) {
        return n && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** Draws the button (nothing headless): a plain box, grey, lighter under the mouse, dark when disabled. */
    public void a(bC game, int mouseX, int mouseY) {
        if (visible) dD.a(x, y, x + width, y + height, !n ? 0xFF303030 : mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height ? 0xFF9090B0 : 0xFF606060);
    }

    /** The mouse was released. */
    public void a(int mouseX, int mouseY) {}
}
