// Stand-in for the game's screen jv (obfuscated name) of 017_unnamed, which is 019's screen fU: its game (t), size
// (g, p), font (k) and buttons (r); o() builds it; a left click on an enabled, shown button clicks it and hands it
// to a(js); Escape closes it; a(boolean, int) takes a yes/no dialog's answer. Drawing does nothing without a window.
package net.minecraft.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class jv extends fU {
    public ao t = ao.y();
    public List<js> r = new ArrayList<>();
    public int g = 427, p = 240;
    public c k = t == null ? new c() : t.z;

    public void o() {}

    @Override
    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        for (js button : new ArrayList<>(r)) {
            if (button.h && button.n && mouseX >= button.l_2 && mouseY >= button.i
                    && mouseX < button.l_2 + kg.b(button) && mouseY < button.i + kg.a_12(button)) {
                button.a(t.an());
                a(button);
            }
        }
    }

    /** A typed key: Escape closes the screen. */
    @Override
    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            t.a((jv) null);
        }
    }

    /** Draws the buttons. */
    @Override
    public void a(int mouseX, int mouseY, float partialTicks) {
        for (js button : r) {
            button.a(null, mouseX, mouseY);
        }
    }

    /** A button clicked. */
    protected void a(js button) throws IOException {}

    public void a(boolean result, int id) {}

    public void a(c font, String text, int x, int y, int color) {
        font.a(text, x, y, color); // centred on x: the stand-in font has no widths
    }
}
