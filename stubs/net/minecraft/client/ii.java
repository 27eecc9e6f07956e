// Stand-in for the game's scaled resolution ii (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class ii {
    private final int width;
    private final int height;
    private final int scale;

    public ii(kb game, int width, int height) {
        int s = 1;
        while (width / (s + 1) >= 320 && height / (s + 1) >= 240) s++;
        this.scale = s;
        this.width = width / s;
        this.height = height / s;
    }

    public int a() { return width; }
    public int b() { return height; }
    public int e() { return scale; }
}
