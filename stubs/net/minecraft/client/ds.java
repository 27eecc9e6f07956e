// Stand-in for the game's class ds (obfuscated name), with the members the mod calls. In 003_dortevex it is the
// game's screen: its buttons, size and font, and the calls the game makes on it (empty here).
package net.minecraft.client;

public class ds extends net.minecraft.client.c2 {
    /** The screen's buttons, its width and height, and its font. */
    public java.util.List h = new java.util.ArrayList();
    public int f, p;
    public a4 k;

    /** Sets the screen up (buttons), each time it opens or is resized. */
    public void d_3() {}

    /** Draws the screen. */
    public void a(int mouseX, int mouseY, float partialTicks) {}

    protected void a(int mouseX, int mouseY, int mouseButton) throws java.io.IOException {}

    protected void b(int mouseX, int mouseY, int state) {}

    protected void a(char typedChar, int keyCode) throws java.io.IOException {}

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
