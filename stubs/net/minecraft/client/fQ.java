// Stand-in for the game's class fQ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fQ extends net.minecraft.client.fP {
    public fQ(net.minecraft.client.fP a0, net.minecraft.client.iC a1) {}
    // 020's GL state switches under the same name (fQ.k(fQ.u) and the blend function c), which do nothing without a window.
    public static int t, u = 1;
    public static void k(int state) { }
    public static void c(int src, int dst, int srcAlpha, int dstAlpha) { }
    public static void a(int unit, float x, float y) { }
}
