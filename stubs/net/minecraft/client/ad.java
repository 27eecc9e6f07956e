// Stand-in for the game's button class ad (obfuscated name): part 004's buttons (id l, enabled m, shown q, place h, i
// and size f, g) and part 018's textured-rectangle drawing, which draws nothing.
package net.minecraft.client;

public class ad {
    public int l;
    public boolean m = true;
    public boolean q = true;
    public int h;
    public int i;
    public int f;
    public int g;
    public String j;

    public ad(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public ad(int id, int x, int y, int width, int height, String text) {
        l = id;
        h = x;
        i = y;
        f = width;
        g = height;
        j = text;
    }

    public static void a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
    }
}
