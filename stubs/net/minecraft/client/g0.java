// Stand-in for the game's text field g0 (obfuscated name) of the 1.8 client 019_unnamed runs in: it takes typed
// keys while focused.
package net.minecraft.client;

public class g0 {
    private String text = "";
    private boolean focused;
    private final int x, y, width, height;

    public g0(int id, u font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void d() {
    }

    public void b(boolean focused) {
        this.focused = focused;
    }

    public String e() {
        return text;
    }

    public boolean a(char typed, int key) {
        if (!focused) {
            return false;
        }
        if (key == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typed >= ' ') {
            text += typed;
        }
        return true;
    }

    public void a(int mouseX, int mouseY, int button) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public boolean j() {
        return focused;
    }

    public void l() {
    }
}
