// Stand-in for the game's class fK (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fK {
    public fK b(double a0, double a1, double a2) { return this; }
    public fK a(float a0, float a1, float a2, float a3) { return this; }
    public fK a(double a0, double a1) { return this; }
    public void f() {}
    public net.TangentBuilder t; // the vertex buffer's tangent builder (001)
    public net.minecraft.client.i1 j() { return null; }
    public int e;
    public int i;
    public int c() { return 0; }
    public java.nio.IntBuffer b;
    public java.nio.ByteBuffer i() { return null; }
    public java.nio.FloatBuffer d;
    public void a(int a0, iZ a1) {}
    public void a() {}
    public void a(double a0, double a1, double a2, double a3, double a4) {}
    /** The vertex colour. */
    public fK b(int r, int g, int b, int a) { return this; }
}
