// Stand-in for the game's screen aX (obfuscated name) of the 1.8 client 020_unnamed runs in: its game (i_2), size
// (k_2 x l_2), buttons (m_2) and font (p); the game hands it the mouse and the keys. (Other parts name only the type,
// as a resource manager's, and make none.)
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class aX {
    public K i_2;
    public int k_2, l_2;
    public List m_2 = new ArrayList<aB>();
    public az p;
    /** The depth its textures are drawn at (zLevel). */
    public float d;
    private static String clipboard = "";

    /** Opened in a game at a size: its buttons are laid out anew (b). */
    public void a(K game, int width, int height) {
        i_2 = game;
        p = game.G;
        k_2 = width;
        l_2 = height;
        m_2.clear();
        b();
    }

    /** Lays out the buttons. */
    public void b() {
    }

    /** Draws the screen: its buttons. */
    public void a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : m_2) {
            ((ay) button).a(i_2, mouseX, mouseY);
        }
    }

    /** Draws the dark background. */
    public void h() {
    }

    /** Each tick while open; when closed (g); mouse input (d); whether it pauses the game (i). */
    public void f() {
    }

    public void g() {
    }

    public boolean i() {
        return true;
    }

    /** A mouse press: a button under it is pressed. */
    protected void a(int mouseX, int mouseY, int mouseButton) throws java.io.IOException {
        if (mouseButton == 0) {
            for (Object button : new ArrayList<Object>(m_2)) {
                if (((aB) button).c(i_2, mouseX, mouseY)) {
                    a((aB) button);
                }
            }
        }
    }

    /** A mouse release. */
    protected void b(int mouseX, int mouseY, int state) {
    }

    /** A typed key: Escape closes the screen. */
    protected void a(char typedChar, int keyCode) throws java.io.IOException {
        if (keyCode == 1) {
            i_2.a((aX) null);
        }
    }

    /** A button was pressed. */
    protected void a(aB button) throws java.io.IOException {
    }

    /** Draws text centred (a) or from x (b), and fills a rectangle; the stand-in has no renderer, so nothing shows. */
    public void a(az font, String text, int x, int y, int color) {
    }

    public void b(az font, String text, int x, int y, int color) {
    }

    public static void a(int left, int top, int right, int bottom, int color) {
    }

    /** Draws the default background (c) and a part of the bound texture (b); nothing shows here. */
    public void c(int tint) {
    }

    public void b(int x, int y, int u, int v, int width, int height) {
    }

    /** The game's mouse and key events, as the game hands them to the open screen. */
    public void mouse(int x, int y, int button, boolean pressed) {
        try {
            if (button >= 0 && pressed) {
                a(x, y, button);
            } else if (button >= 0) {
                b(x, y, button);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void key(char typedChar, int keyCode) {
        try {
            a(typedChar, keyCode);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The clipboard's text, and setting it; whether a key is paste (e) or copy (d) with control held. */
    public static String a_3() {
        return clipboard;
    }

    public static void d(String text) {
        clipboard = text;
    }

    public static boolean e(int keyCode) {
        return keyCode == 47 && ctrl();
    }

    public static boolean d(int keyCode) {
        return keyCode == 46 && ctrl();
    }

    private static boolean ctrl() {
        return org.lwjgl.input.Keyboard.isCreated() && (org.lwjgl.input.Keyboard.isKeyDown(29) || org.lwjgl.input.Keyboard.isKeyDown(157));
    }
}
