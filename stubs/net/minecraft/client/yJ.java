// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class yJ {
    public static void u() { }
    public static void m() { }
    public static void s() { }
    public static void G() { }
    public static void G(float x, float y, float z) { }
    /** glMultiDrawArrays; no window here, so nothing is drawn. */
    public static void R(int mode, java.nio.IntBuffer first, java.nio.IntBuffer count) { }
    /** glDrawArrays; no window here, so nothing is drawn. */
    public static void r(int mode, int first, int count) { }
    public static void Z() { }
    public static void s(double x, double y, double z) { }
    public static void B(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) { }
    public static void x(int src, int dst) { }
    public static void M(int texture) { }
    public static void Y() { }
    public static void w() { }
    public static void a(float r, float g, float b) { }
    public static void Q(float r, float g, float b, float a) { }
    /** The active texture unit (GL_TEXTURE0 at first); the renderer's calls keep no other state here. */
    public static int activeTexture = 33984;
    public static int D() { return activeTexture; }
    public static void e(int unit) { activeTexture = unit; }
    public static void f(int texture) { }
    /** Pushes and pops the matrix (the renderer's part). */
    public static void L() { }
    public static void P() { }
}
