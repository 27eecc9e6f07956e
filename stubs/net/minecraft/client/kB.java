// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class kB {
    public int id;
    public int x;
    public int y;
    public int width = 200;
    public int height = 20;
    public String displayString;
    public kB() { }
    public kB(int id, int x, int y, int width, int height, String text) { this.id = id; this.x = x; this.y = y; this.width = width; this.height = height; this.displayString = text; }
    public kB(int id, int x, int y, String text) { this(id, x, y, 200, 20, text); }
}
