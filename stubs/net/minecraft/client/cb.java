// Stand-in for the game's button class cb (obfuscated name) of part 015_renronor: id m, enabled flag n, label l;
// a(game, x, y) draws it, c(game, x, y) says whether a press at x, y hits it, e() whether the mouse was over it.
package net.minecraft.client;

public class cb {
    public int m;
    public boolean n = true;
    public String l;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private boolean hovered;

    public cb(int id, int x, int y, int width, int height, String text) {
        this.m = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.l = text;
    }

    public cb(int id, int x, int y, int width, int height, String text, String tooltip) {
        this(id, x, y, width, height, text);
    }

    public void a(g game, int mouseX, int mouseY) {
        hovered = inside(mouseX, mouseY);
    }

    public boolean c(g game, int mouseX, int mouseY) {
        hovered = inside(mouseX, mouseY);
        return n && hovered;
    }

    private boolean inside(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean e() {
        return hovered;
    }
}
