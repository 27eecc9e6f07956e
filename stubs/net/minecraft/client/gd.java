// Stand-in for the game's screen class gd (obfuscated name) of part 018 (it extends 004's screen wd), with the members
// the mod calls: it keeps its buttons and hands clicks on them to a(uf); it draws nothing.
package net.minecraft.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class gd extends wd {
    public kb j;
    public int l_2;
    public int m_2;
    public List<uf> n = new ArrayList<>();
    public boolean p;
    public zc q;

    /** Sets the game and size, then lays the screen out (b). */
    public void a(kb game, int width, int height) {
        j = game;
        l_2 = width;
        m_2 = height;
        n.clear();
        b();
    }

    public void b() {}
    public void a(int mouseX, int mouseY, float partialTicks) {}
    protected void a(uf button) throws IOException {}
    /** A key typed: Escape closes the screen. */
    protected void a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) j.a((gd) null);
    }
    /** A mouse press: a left click on an enabled button is handed to a(uf). */
    @Override
    protected void a(int mouseX, int mouseY, int button) throws IOException {
        for (uf b : new ArrayList<>(n)) {
            if (button == 0 && b.n && mouseX >= b.x && mouseY >= b.y && mouseX < b.x + b.width && mouseY < b.y + b.height) a(b);
        }
    }
    public void c() throws IOException {}
    public void d() throws IOException {}
    public void f() {}
    public void h() {}
    public boolean i() { return true; }
    public void a(zc font, String text, int x, int y, int color) {}
    public void b(zc font, String text, int x, int y, int color) {}
    public void a(int left, int top, int right, int bottom, int color) {}

    public uf a_3(int id) {
        for (uf button : n) {
            if (button.m == id) return button;
        }
        return null;
    }
}
