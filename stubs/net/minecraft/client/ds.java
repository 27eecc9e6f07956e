// Stand-in for the game's class ds (obfuscated name), with the members the mod calls. In 003_dortevex it is the
// game's screen: its buttons, size, font and game, and the calls the game makes on it: a press hands the button
// under the mouse to a(dr), escape closes the screen.
package net.minecraft.client;

public class ds extends net.minecraft.client.c2 {
    /** The screen's buttons, its width and height, and its font. */
    public java.util.List h = new java.util.ArrayList();
    public int f, p;
    public a4 k;
    /** The game (hides c5's model part n). */
    public bC n;

    /** Sets the game and size, then the screen up. */
    public void a(bC game, int width, int height) {
        n = game;
        k = game.ar;
        f = width;
        p = height;
        h.clear();
        d_3();
    }

    /** Draws a text centred on x. */
    public void b(a4 font, String text, int x, int y, int color) {
        font.b(text, x - font.a_6(text) / 2, y, color);
    }

    /** Sets the screen up (buttons), each time it opens or is resized. */
    public void d_3() {}

    /** Draws the screen. */
    public void a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : h) ((dr) button).a(n, mouseX, mouseY);
    }

    protected void a(int mouseX, int mouseY, int mouseButton) throws java.io.IOException {
        if (mouseButton == 0) {
            for (Object button : new java.util.ArrayList<Object>(h)) {
                if (((dr) button).c(n, mouseX, mouseY)) a((dr) button);
            }
        }
    }

    protected void b(int mouseX, int mouseY, int state) {
        for (Object button : h) ((dr) button).a(mouseX, mouseY);
    }

    protected void a(char typedChar, int keyCode) throws java.io.IOException {
        if (keyCode == 1) n.a((ds) null);
    }

    /** A button of the screen was pressed. */
    protected void a(dr button) throws java.io.IOException {}

    /** A confirm screen it opened answered. */
    public void a(boolean confirmed, int id) {}

    /** Reads the mouse and keyboard; headless there is nothing to read. */
    public void c_3() throws java.io.IOException {}

    /** Whether the game pauses while the screen is open. */
    public boolean a_6() {
        return true;
    }

    /** A tick of the open screen. */
    public void e() {}

    /** Draws the default background. */
    public void f() {}
}
