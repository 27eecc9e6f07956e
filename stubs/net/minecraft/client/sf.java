// Stand-in for the game's text field sf (obfuscated name) of part 018: its text, greatest length and flags; it draws
// nothing.
package net.minecraft.client;

public class sf {
    private String text = "";
    private int maxLength = 32;
    public boolean focused, background = true, canLoseFocus = true, enabled = true;
    public int color;

    public sf(int id, zc font, int x, int y, int width, int height) {
    }

    public void f(int maxLength) {
        this.maxLength = maxLength;
    }

    public void a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String b() {
        return text;
    }

    public void a(boolean background) {
        this.background = background;
    }

    public void b(boolean focused) {
        this.focused = focused;
    }

    public void d(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public void f(boolean enabled) {
        this.enabled = enabled;
    }

    public void g(int color) {
        this.color = color;
    }

    public void g() {
    }
}
