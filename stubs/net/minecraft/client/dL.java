// Stand-in for the game's class dL (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dL extends net.minecraft.client.c2 {
    /** 003_dortevex: fills a rectangle (no GL context headless). */
    public static void a(int left, int top, int right, int bottom, int color) {}
    public dL(float scale) {}
}
