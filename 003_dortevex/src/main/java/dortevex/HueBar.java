package dortevex;

import java.awt.Color;

/**
 * Draws the hue scale, red through the colours back to red, from left to right.
 */
final class HueBar {
    static void draw(double left, double top, double right, double bottom) {
        for (double x = left; x < right; x++) {
            net.minecraft.client.dD.a(x, top, Math.min(x + 1, right), bottom, Color.HSBtoRGB((float) ((x - left) / (right - left)), 1.0F, 1.0F));
        }
    }
}
