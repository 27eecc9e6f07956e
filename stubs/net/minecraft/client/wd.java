// Stand-in for the game's screen class wd (obfuscated name) of part 004 (018's screen gd extends it): it keeps its
// buttons (m_2), hands clicks on them to a(ad) and Escape closes it; it draws nothing.
package net.minecraft.client;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.lwjgl.input.Keyboard;

public class wd {
    public kb i_2;
    public int k;
    public int l_2;
    public List<ad> m_2 = new ArrayList<>();
    public yc p;
    /** The screen's size in GUI units and its font, under the names part 004's click GUI reads. */
    public final Scaled scaledResolution = new Scaled();

    public static class Scaled {
        public int width;
        public int height;
        public yc fontRenderer;
    }

    /** Sets the game and size, then lays the screen out (b). */
    public void a(kb game, int width, int height) {
        i_2 = game;
        k = width;
        l_2 = height;
        p = game.E;
        scaledResolution.width = width;
        scaledResolution.height = height;
        scaledResolution.fontRenderer = game.E;
        m_2.clear();
        b();
    }

    public void b() {}
    public void a(int mouseX, int mouseY, float partialTicks) {}
    protected void a(ad button) throws IOException {}
    public void a(boolean confirmed, int id) {}
    public void d() throws IOException {}
    public void f() {}
    public void g() {}
    public void h() {}
    public void a(yc font, String text, int x, int y, int color) {}
    public void b(yc font, String text, int x, int y, int color) {}

    /** A key typed: Escape closes the screen. */
    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            i_2.a((wd) null);
        }
    }

    /** A mouse press: a left click on an enabled button is handed to a(ad). */
    protected void a(int mouseX, int mouseY, int button) throws IOException {
        if (button == 0) {
            for (ad b : new ArrayList<>(m_2)) {
                if (b.m && b.q && mouseX >= b.h && mouseY >= b.i && mouseX < b.h + b.f && mouseY < b.i + b.g) {
                    a(b);
                }
            }
        }
    }

    public void b(int mouseX, int mouseY, int button) {}

    /** The text on the clipboard. */
    public static String a_3() {
        try {
            return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        } catch (Exception | Error noClipboard) {
            return "";
        }
    }

    /** Whether Control is held. */
    public static boolean j() {
        return Keyboard.isCreated() && (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL));
    }
}
