// Stand-in for the game's drawing base of screens and buttons (obfuscated name bw): rectangles, text and texture pieces.
package net.minecraft.client;

public class bw {
    /** Draws text centred; the stand-in has no renderer, so it draws nothing. */
    public void a(aw font, String text, int x, int y, int color) {}

    /** Draws a piece of the bound texture. */
    public void b(int x, int y, int u, int v, int width, int height) {}

    /** Draws a scaled piece of the bound texture. */
    public static void a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {}

    /** Fills a rectangle. */
    public static void a(int left, int top, int right, int bottom, int color) {}
}
