// Stand-in for the game's class eo (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class eo {
    // 019's drawing calls (rectangles and textured rectangles); without a window they draw nothing.
    public static void a(double left, double top, double right, double bottom, int color) { }
    public static void a(int left, int top, int right, int bottom, int color) { }
    public static void a(int x, int y, float u, float v, int width, int height, int uWidth, int vHeight, float textureWidth, float textureHeight) { }
    public static void a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) { }
}
