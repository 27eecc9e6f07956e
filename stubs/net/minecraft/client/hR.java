// Stand-in for the game's scaled resolution hR (obfuscated name) of the 1.8 client 019_unnamed runs in: the
// window's size in scaled units and the scale.
package net.minecraft.client;

public class hR {
    private final int width, height, scale;

    public hR(O game) {
        int w = game == null ? 854 : game.aQ, h = game == null ? 480 : game.ag, s = 1;
        while (s < 4 && w / (s + 1) >= 320 && h / (s + 1) >= 240) {
            s++;
        }
        width = w / s;
        height = h / s;
        scale = s;
    }

    public int b() {
        return width;
    }

    public int d() {
        return height;
    }

    public int e() {
        return scale;
    }
}
