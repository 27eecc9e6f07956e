// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class kI {
    /** Whether the mouse is over the rectangle at x, y of the width and height. */
    public static boolean p(double x, double y, int mouseX, int mouseY, double width, double height) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /** The game, the screen's width and height, and its buttons. */
    public z0 D;
    public int M = 854, u = 480;
    public java.util.List<kB> g = new java.util.ArrayList<>();

    /** Sets the screen up, each time it opens. */
    public void p() {
    }

    /** Draws the screen. */
    public void Q(int mouseX, int mouseY, float partialTicks) {
    }

    /** A mouse press: a left press on a button hands it to n. */
    protected void M(int mouseX, int mouseY, int mouseButton) throws java.io.IOException {
        if (mouseButton == 0)
            for (kB button : new java.util.ArrayList<>(g)) if (button.I(D, mouseX, mouseY)) { pressed = button; n(button); }
    }

    /** The button pressed last, which the release ends. */
    private kB pressed;

    /** A mouse release. */
    protected void f(int mouseX, int mouseY, int mouseButton) {
        if (pressed != null && mouseButton == 0) { pressed.j(mouseX, mouseY); pressed = null; }
    }

    /** A key: escape closes the screen. */
    protected void U(char typedChar, int keyCode) throws java.io.IOException {
        if (keyCode == 1) D.displayScreen(null);
    }

    /** A button of the screen was pressed. */
    protected void n(kB button) throws java.io.IOException {
    }

    /** Whether the game pauses while the screen is open. */
    public boolean l() {
        return true;
    }

    /** Draws the default background (nothing without a window). */
    public void S() {
    }

}
