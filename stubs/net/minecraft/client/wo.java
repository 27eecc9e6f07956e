// Stand-in for the game's GL state manager wo (obfuscated name), with the members the mod calls; the state is not kept.
package net.minecraft.client;

public class wo {
    public static void C() {}
    public static void D() {}
    public static void a(float x, float y, float z) {}
    public static void b(float x, float y, float z) {}
    public static void c() {}
    public static void c(float r, float g, float b, float a) {}
    public static void d() {}
    public static void j(int mode) {}
    public static void k() {}
    public static void l() {}
    public static void u() {}
}
