// Stand-in for the game's screen fU (obfuscated name) of the 1.8 client 019_unnamed runs in: its buttons (h), size
// (u, l), font (j) and game (k_2); the game hands it clicks, keys and frames. Drawing does nothing without a window.
package net.minecraft.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class fU {
    private static String clipboard = "";
    public static boolean ctrlDown, shiftDown;
    public List<ee> h = new ArrayList<>();
    public int u = 427, l = 240;
    public u j;
    public O k_2;

    /** The game opens the screen at a size: its game, font and buttons are set, then initGui (g()). */
    public void a(O game, int width, int height) {
        k_2 = game;
        j = game.u;
        u = width;
        l = height;
        h.clear();
        g();
    }

    public void g() {
    }

    public void c() {
    }

    public void k() {
    }

    public void m() {
    }

    public void a(int mouseX, int mouseY, float partialTicks) {
        for (ee button : h) {
            button.a(k_2, mouseX, mouseY);
        }
    }

    protected void a(ee button) throws IOException {
    }

    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (ee button : new ArrayList<>(h)) {
                if (button.c(k_2, mouseX, mouseY)) {
                    button.a(k_2 == null ? null : k_2.P());
                    a(button);
                }
            }
        }
    }

    protected void b(int mouseX, int mouseY, int state) {
    }

    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1 && k_2 != null) {
            k_2.a((fU) null);
        }
    }

    public void a(u font, String text, int x, int y, int color) {
    }

    public void b(u font, String text, int x, int y, int color) {
    }

    /** A rectangle shaded from the top colour to the bottom one (019's ingame GUI O.M draws it). */
    public void b(int left, int top, int right, int bottom, int topColor, int bottomColor) {
    }

    public static void e(String text) {
        clipboard = text;
    }

    public static String f() {
        return clipboard;
    }

    public static boolean d() {
        return ctrlDown;
    }

    public static boolean i() {
        return shiftDown;
    }
}
