// Stand-in for the game's class dD (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dD extends net.minecraft.client.c2 {
    public net.minecraft.client.dO i;
    public dD() {}
    public dD(int a0, int a1, int a2, int a3) {}
    /** 003_dortevex: fills a rectangle (no GL context headless). */
    public static void a(double left, double top, double right, double bottom, int color) {}
    /** 003_dortevex: draws part of the bound texture. */
    public static void a(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, float tileWidth, float tileHeight) {}
}
