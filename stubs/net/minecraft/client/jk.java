// Stand-in for the game's resource pack row (class jk, obfuscated name): its name (c), description (b) and icon (d),
// whether it may be added (e) or removed (f), and a press on it (a), which moves it between the screen's lists.
package net.minecraft.client;

public class jk {
    protected final bk screen;

    public jk() {
        this(null);
    }

    public jk(bk screen) {
        this.screen = screen;
    }

    public void d() {}

    public String b() { return ""; }

    public String c() { return ""; }

    public boolean e() { return !screen.a(this); }

    public boolean f() { return screen.a(this); }

    public boolean g() { return false; }

    public boolean h() { return false; }

    public boolean i() { return true; }

    /** A press on the row: an available pack is added at the top of the selected ones, a selected one removed. */
    public boolean a(int slot, int mouseX, int mouseY, int button, int relativeX, int relativeY) {
        if (e()) {
            screen.j_3();
            screen.b(this).remove(this);
            screen.b_4().add(0, this);
            return true;
        }
        if (f()) {
            screen.j_3();
            screen.b(this).remove(this);
            screen.a_4().add(0, this);
            return true;
        }
        return false;
    }

    /** Draws the row, with a window. */
    public void a(int slot, int x, int y, int width, int height, int mouseX, int mouseY, boolean selected) {}
}
