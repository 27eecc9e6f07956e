// Stand-in for the game's text field (obfuscated name bT): its text, focus and typing, with no drawing.
package net.minecraft.client;

public class bT {
    public int id;
    public int x;
    public int y;
    public int width;
    public int height;
    private String text = "";
    private boolean focused;

    public bT(int id, aw font, int x, int y, int width, int height) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** The text. */
    public String b_4() { return text; }
    public void a(String text) { this.text = text; }
    /** Draws the field. */
    public void g() {}
    /** A typed key: backspace (14) deletes, a printable character is added, while the field has the focus. */
    public void a(char typedChar, int keyCode) {
        if (focused && keyCode == 14 && !text.isEmpty()) {
            text = text.substring(0, text.length() - 1);
        } else if (focused && typedChar >= ' ' && typedChar != 127) {
            text += typedChar;
        }
    }
    public boolean k() { return focused; }
    public void b(boolean focused) { this.focused = focused; }
    /** A mouse press focuses the field when it lies inside it. */
    public void a(int mouseX, int mouseY, int button) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
    /** Ticks the caret. */
    public void a() {}
}
