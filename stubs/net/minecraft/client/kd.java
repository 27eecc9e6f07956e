// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class kd {
    /** Fills a rectangle with a colour, and with a gradient from top to bottom (nothing without a window). */
    public static void k(double left, double top, double right, double bottom, int color) { }
    public static void j(double left, double top, double right, double bottom, int topColor, int bottomColor) { }
    public static void M(double x, double y, float u, float v, float width, float height, float textureWidth, float textureHeight) { }
    /** Draws a text centred on x (nothing without a window). */
    public static void L(FontRenderer font, String text, int x, int y, int color) { }
}
