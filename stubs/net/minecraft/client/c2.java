// Stand-in for the game's class c2 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class c2 extends net.minecraft.client.c5 {
    /** The model's texture width and height under 001's names (013 reads them as _q's u and E). */
    public int f = 64, g = 32;
    public void a(net.minecraft.jC a0, float a1, float a2, float a3, float a4, float a5, float a6) {}
    public void a(String part, int textureX, int textureY) {}
}
