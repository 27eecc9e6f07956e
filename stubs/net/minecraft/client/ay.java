// Stand-in for the game's button (obfuscated name ay): an id, a place and size, a label, enabled and visible.
package net.minecraft.client;

public class ay extends net.minecraft.client.bw {
    /** Id, place, size and label. */
    public int l;
    public int i_2;
    public int j;
    public int g = 200;
    public int h = 20;
    public String k_2;
    /** Enabled, visible, under the mouse. */
    public boolean m = true;
    public boolean n_2 = true;
    public boolean o;

    public ay() {}

    public ay(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public ay(int id, int x, int y, int width, int height, String text) {
        this.l = id;
        this.i_2 = x;
        this.j = y;
        this.g = width;
        this.h = height;
        this.k_2 = text;
    }

    /** Draws the button: with a window, a plain box for the game's button art (its label needs the game's font, which
     * draws nothing here), grey, lighter under the mouse, dark when disabled. */
    public void a(K mc, int mouseX, int mouseY) {
        this.o = mouseX >= i_2 && mouseY >= j && mouseX < i_2 + g && mouseY < j + h;
        if (n_2 && net.minecraft.client.main.Main.window) {
            jm.a(i_2, j, i_2 + g, j + h, !m ? 0xFF202020 : o ? 0xFF6080B0 : 0xFF505050);
        }
    }

    /** Whether a press at this point hits the button. */
    public boolean c(K mc, int mouseX, int mouseY) {
        return m && n_2 && mouseX >= i_2 && mouseY >= j && mouseX < i_2 + g && mouseY < j + h;
    }

    /** Mouse released. */
    public void a(int mouseX, int mouseY) {}

    /** Whether the mouse is over it. */
    public boolean a_3() { return o; }

    /** Plays the press sound. */
    public void a(Object soundHandler) {}
    public void a(am soundHandler) {}

    /** The mouse dragged over the button. */
    protected void b(K mc, int mouseX, int mouseY) {}
    /** 020's chat line (the same class in its game): whether the client made it (c), and its text. */
    public boolean c;
    public net.minecraft.uE line;
    public net.minecraft.uE a() { return line; }
}
