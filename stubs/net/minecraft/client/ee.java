// Stand-in for the game's button ee (obfuscated name) of the 1.8 client 019_unnamed runs in: id (o), place (l, p),
// size (r, s), label (i), enabled (n) and visible (q).
package net.minecraft.client;

public class ee {
    public int o, l, p, r = 200, s = 20;
    public String i;
    public boolean n = true, q = true;

    public ee(int id, int x, int y, String label) {
        this(id, x, y, 200, 20, label);
    }

    public ee(int id, int x, int y, int width, int height, String label) {
        o = id;
        l = x;
        p = y;
        r = width;
        s = height;
        i = label;
    }

    /** plays the click sound */
    public void a(Object soundHandler) {
    }

    public boolean c(O game, int mouseX, int mouseY) {
        return n && q && mouseX >= l && mouseY >= p && mouseX < l + r && mouseY < p + s;
    }

    /** Draws the button: with a window, a plain box (its label needs the game's font, which draws nothing here), grey,
     * lighter under the mouse, dark when disabled. */
    public void a(O game, int mouseX, int mouseY) {
        if (q && net.minecraft.client.main.Main.window) {
            jm.a(l, p, l + r, p + s, !n ? 0xFF202020 : c(game, mouseX, mouseY) ? 0xFF6080B0 : 0xFF505050);
        }
    }
}
