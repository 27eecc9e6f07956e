// Stand-in for the game's scaled resolution a5 (obfuscated name) of part 015_renronor: the display size divided by the
// largest scale (e()) that leaves at least 320x240; a() the scaled width, b() the scaled height.
package net.minecraft.client;

public class a5 {
    private final int width;
    private final int height;
    private final int scale;

    public a5(g game, int displayWidth, int displayHeight) {
        int factor = 1;
        while (displayWidth / (factor + 1) >= 320 && displayHeight / (factor + 1) >= 240) {
            factor++;
        }
        scale = factor;
        width = displayWidth / factor;
        height = displayHeight / factor;
    }

    public int b() { return height; }
    public int a() { return width; }
    public int e() { return scale; }
}
