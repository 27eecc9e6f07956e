// Stand-in for the game's vertex buffer fq (obfuscated name), with the members the mod calls: it keeps the vertices.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class fq {
    public final List<double[]> vertices = new ArrayList<>();

    public void b() { vertices.clear(); }
    public void a(double x, double y, double z, double u, double v) { vertices.add(new double[] {x, y, z, u, v}); }

    // 020's GL state helper under the same name: matrix push, and the state switches, which do nothing without a window.
    public static void a() {
        if (org.lwjgl.opengl.Display.isCreated()) {
            org.lwjgl.opengl.GL11.glPushMatrix();
        }
    }
    // The other state switches and transforms of 020's GL state helper, which do nothing without a window.
    public static void b(double x, double y, double z) { }
    public static void a(double x, double y, double z) { }
    public static void a(float x, float y, float z) { }
    public static void b(float red, float green, float blue, float alpha) { }
    public static void c(float red, float green, float blue, float alpha) { }
    public static void a(int func, float ref) { }
    public static void a(int src, int dst, int srcAlpha, int dstAlpha) { }
    public static void C() { }
    public static void D() { }
    public static void c() { }
    public static void d() { }
    public static void e() { }
    public static void f() { }
    public static void i() { }
    public static void j() { }
    public static void k() { }
    public static void k(int mode) { }
    public static void l() { }
    public static void p() { }
    public static void u() { }
    public static void v() { }
}
