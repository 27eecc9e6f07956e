// Stand-in for the game's class fe (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fe {
    public static int a(int a0) { return 0; }
    public static int H() { return 0; }
    public static void i(int a0) { }
    public static void l() { }
    public static void k() { }
    public static void c(float a0, float a1, float a2, float a3) { }
    public static void D() { }
    public static void E() { }
    public static void d() { }
    public static void j(int a0) { }
    public static void c(int a0, int a1, int a2, int a3) { }
    public static void c(float a0, float a1, float a2, int a3) { }
    /** A direct byte buffer of the size, in the machine's byte order. */
    public static java.nio.ByteBuffer c(int a0) { return java.nio.ByteBuffer.allocateDirect(a0).order(java.nio.ByteOrder.nativeOrder()); }
    /** A direct int buffer of that many ints. */
    public static java.nio.IntBuffer d(int a0) { return c(a0 << 2).asIntBuffer(); }
    public static void f() { }
    public static void l(int a0) { }
    public static void b(float a0, float a1, float a2) { }
    public static void b(float a0, float a1, float a2, float a3) { }
    public static void b(int a0, int a1) { }
    public static void e() { }
    public static void C() { }
    public static void u() { }
    public static void h(int a0) { }
    public static void v() { }
    /** In 015_renronor: the depth mask, the separate blend function and a scale. */
    public static void a(boolean a0) { }
    public static void a(int a0, int a1, int a2, int a3) { }
    public static void a(double a0, double a1, double a2) { }
}
