// Stand-in for the game's button class uf (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class uf {
    public int m;
    public boolean n = true;
    public int x;
    public int y;
    public int width;
    public int height;
    public String text;

    public uf(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public uf(int id, int x, int y, int width, int height, String text) {
        this.m = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }
}
