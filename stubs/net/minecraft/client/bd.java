// Stand-in for the game's screen class bd (obfuscated name) of part 015_renronor: the game j, the scaled size (l, m),
// the buttons n; a(game, w, h) opens it (then b_3() lays it out), a(x, y, t) draws, a(x, y, b) clicks (a button's click
// calls a(button)), b(x, y, b) releases, a(c, key) types; the escape key closes it.
package net.minecraft.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class bd {
    public g j;
    public int l;
    public int m;
    public final List<cb> n = new ArrayList<>();

    public static void a(int a0, int a1, int a2, int a3, int a4) { }

    /** A filled rectangle (drawn only with a window). */
    public static void a(double left, double top, double right, double bottom, int color) {
    }

    /** A textured rectangle: at (x, y), from (u, v), of the given size, from a texture of the given size. */
    public static void a(float x, double y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }

    /** Opens the screen on the game at the scaled size. */
    public void a(g game, int width, int height) {
        j = game;
        l = width;
        m = height;
        n.clear();
        b_3();
    }

    public void b_3() {
    }

    public void a(int mouseX, int mouseY, float partialTicks) {
        for (cb button : n) {
            button.a(j, mouseX, mouseY);
        }
    }

    protected void a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (cb button : new ArrayList<>(n)) {
                if (button.c(j, mouseX, mouseY)) {
                    a(button);
                }
            }
        }
    }

    protected void b(int mouseX, int mouseY, int state) {
    }

    protected void a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            j.a((bd) null);
        }
    }

    protected void a(cb button) {
    }

    /** The game's input paths call these. */
    public void click(int mouseX, int mouseY, int mouseButton) throws IOException {
        a(mouseX, mouseY, mouseButton);
    }

    public void release(int mouseX, int mouseY, int state) {
        b(mouseX, mouseY, state);
    }

    public void type(char typedChar, int keyCode) {
        a(typedChar, keyCode);
    }

    public void g() {
    }

    public boolean i() {
        return true;
    }

    public void h() {
    }
}
