// Stand-in for the game's scaled resolution cJ (obfuscated name) of the 1.8 client 020_unnamed runs in: the screen's size
// in GUI units (a width, b height) at its scale (a_3).
package net.minecraft.client;

public class cJ {
    private final int scale, width, height;

    public cJ(K game, int width, int height) {
        int factor = 1;
        while (factor < 4 && width / (factor + 1) >= 320 && height / (factor + 1) >= 240) {
            factor++;
        }
        this.scale = factor;
        this.width = (int) Math.ceil(width / (double) factor);
        this.height = (int) Math.ceil(height / (double) factor);
    }

    public int a() { return width; }
    public int b() { return height; }
    public int a_3() { return scale; }
}
