// Stand-in for the game's class dd (obfuscated name): a model part of parts 001 and 017, and under the same name part
// 018's chat box: its game (h), its held lines (j, i, m), its tabs (k, the shown one l) and the lines typed (c()); it
// draws nothing.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class dd extends net.minecraft.client.c2 {
    public dO[] i = new dO[5];
    public kb h;
    public Object j;
    public Object m;
    public List<Tab> k = new ArrayList<>();
    public Tab l;
    /** The scroll, in lines; whether the scroll bar is held. */
    public int p;
    public boolean q;
    private final List<String> typed = new ArrayList<>();

    public dd() {
    }

    public dd(kb game) {
        h = game;
        l = new Tab("");
        k.add(l);
    }

    /** Whether the chat is open (its screen shown). */
    public boolean e() {
        return h != null && h.G instanceof hd;
    }

    /** The width, the scale and the lines shown. */
    public int f() {
        return 320;
    }

    public float h() {
        return 1.0F;
    }

    public int i() {
        return e() ? 20 : 10;
    }

    /** Draws the chat at a tick (nothing without a window). */
    public void a(int tick) {
    }

    public void a(int mouseX, int mouseY, int button) {
    }

    public void a(int left, int top, int right, int bottom, int color) {
    }

    public void b(zc font, String text, int x, int y, int color) {
    }

    /** The lines typed, for the chat's history. */
    public List<String> c() {
        return typed;
    }

    /** The chat text at a point of the window: none is drawn here. */
    public net.minecraft.hqb a(int x, int y) {
        return null;
    }

    /** Adds a line to the shown tab. */
    public void add(String text, int tick) {
        l.a.add(0, new yc(tick, new net.minecraft.hqb(text)));
    }

    /** A chat tab: its lines (a) and its name (b). */
    public static class Tab {
        public final List<yc> a = new ArrayList<>();
        public final String b;

        public Tab(String name) {
            b = name;
        }
    }
}
