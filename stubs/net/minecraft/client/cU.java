// Stand-in for the game's GL state helper cU (obfuscated name) of the 1.8 client 019_unnamed runs in: the client's
// state and matrix calls; without a window it draws nothing.
package net.minecraft.client;

public class cU {
    public static void s() {}
    public static void a(float a, float b, float c) {}
    public static void I() {}
    public static void h() {}
    public static void e() {}
    public static void i() {}
    public static void a(int a, int b) {}
    public static void m(int a) {}
    public static void G() {}
    public static void m() {}
    public static void b(float a, float b, float c) {}
    public static void r() {}
    public static void b(int a, int b, int c, int d) {}
    public static void a(float a, float b, float c, float d) {}
    public static void c(float a, float b, float c) {}
    public static void b(double a, double b, double c) {}
    public static void a(double a, double b, double c) {}
    public static void a(double left, double right, double bottom, double top, double near, double far) {}
    public static void a(boolean a) {}
    public static void f(int a) {}
    public static void c(float a, float b, float c, float d) {}
    public static void c() {}
    public static void b() {}
    public static void l(int a) {}
    public static void z() {}
    public static void k(int a) {}
    public static void l() {}
    public static void a() {}
    public static void c(int a) {}
    public static void y() {}
    public static void i(int a) {}
    public static void D() {}
}
