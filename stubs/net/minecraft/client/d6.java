// Stand-in for the game's GL state manager d6 (obfuscated name) of the 017 client: it keeps no state and draws
// nothing here (the client's own GL11 calls draw, with a window).
package net.minecraft.client;

public class d6 {
    /** Scales the matrix. */
    public static void b(double x, double y, double z) { }

    /** Turns blending on. */
    public static void k() { }

    /** The GL state calls of 017's lagometer (PerformanceOverlay): matrices, projection, textures. */
    public static void g(int mask) { }
    public static void h(int mode) { }
    public static void E() { }
    public static void b() { }
    public static void n() { }
    public static void j() { }
    public static void a(double left, double right, double bottom, double top, double near, double far) { }
    public static void a(float x, float y, float z) { }
    public static void i() { }
    /** Binds a texture. */
    public static void d(int texture) { }
    /** Deletes a texture. */
    public static void f(int texture) { }
    public static void l() { }
}
