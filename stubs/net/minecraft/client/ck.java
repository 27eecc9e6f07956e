// Stand-in for the game's class ck (obfuscated name): in 015_renronor a text field (a(text) sets, b_3() reads, g(n) the
// longest text, b(focus), a(c, key) types into it when focused, backspace deletes); 020 extends it as a list.
package net.minecraft.client;

public class ck {
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public ck(int id, cx font, int x, int y, int width, int height) {
    }

    public void a(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String b_3() {
        return text;
    }

    public void g(int maxLength) {
        this.maxLength = maxLength;
    }

    public void b(boolean focused) {
        this.focused = focused;
    }

    public void g() { }

    public boolean a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
        } else if (typedChar >= ' ' && typedChar != 127) {
            a(text + typedChar);
        }
        return true;
    }

    public void a(int mouseX, int mouseY, int mouseButton) { }
}
