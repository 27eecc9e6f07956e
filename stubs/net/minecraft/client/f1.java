// Stand-in for the game's class f1 (obfuscated name), with the members the mod calls. In 003_dortevex it is the
// game's GL state manager: its static calls change no state here (there is no GL context headless).
package net.minecraft.client;

public class f1 {
    public static void C() {}
    public static void D() {}
    public static void F() {}
    public static void a() {}
    public static void f() {}
    public static void j() {}
    public static void m() {}
    public static void n() {}
    public static void o() {}
    public static void p() {}
    public static void q() {}
    public static void t() {}
    public static void v() {}
    public static void x() {}
    public static void a(int a0) {}
    public static void b(int a0) {}
    public static void c(int a0) {}
    public static void l(int a0) {}
    public static void m(int a0) {}
    public static void a(int a0, int a1) {}
    public static void a(int a0, float a1) {}
    public static void a(int a0, int a1, int a2, int a3) {}
    public static void a(float a0, float a1, float a2) {}
    public static void a(float a0, float a1, float a2, float a3) {}
    public static void a(double a0, double a1, double a2, double a3, double a4, double a5) {}
}
