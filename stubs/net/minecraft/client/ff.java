// Stand-in for the game's class ff (obfuscated name): the GL state calls part 001 makes, and under the same name part
// 004's yes/no question screen.
package net.minecraft.client;

public class ff {
    /** Part 004's yes/no question under this name: the screen that asks it, and answers its parent. */
    public final wd screen;

    public ff(wd parent, String question, String detail, String yes, String no, int id) {
        screen = new wd() {
            @Override
            public void b() {
                m_2.add(new ad(0, k / 2 - 155, l_2 / 6 + 96, 150, 20, yes));
                m_2.add(new ad(1, k / 2 + 5, l_2 / 6 + 96, 150, 20, no));
            }

            @Override
            protected void a(ad button) {
                parent.a(button.l == 0, id);
            }
        };
    }

    public static void k(int a0) {}
    public static void l(int a0) {}
    /** Pushes the model-view matrix (C), moves it (b), pops it (D): GL calls with a window; without one nothing is drawn. */
    public static void C() { if (net.minecraft.client.main.Main.window) org.lwjgl.opengl.GL11.glPushMatrix(); }
    public static void g() {}
    public static void B() {}
    public static void b(float a0, float a1, float a2) { if (net.minecraft.client.main.Main.window) org.lwjgl.opengl.GL11.glTranslatef(a0, a1, a2); }
    public static void v() {}
    public static void u() {}
    public static void D() { if (net.minecraft.client.main.Main.window) org.lwjgl.opengl.GL11.glPopMatrix(); }
    public static void c(float a0, float a1, float a2, float a3) {}
    public static void A() {}
    public static void o() {}
    public static void p() {}
    public static void E() {}
    public static void p(int a0) {}
    public static void a(int a0, int a1, int a2) {}
    public static void f() {}
    public static void n() {}
    public static void a(boolean a0) {}
    public static void a(boolean red, boolean green, boolean blue, boolean alpha) {}
    public static void c(int a0) {}
    public static void a(float a0, float a1, float a2) {}
    public static void d() {}
    public static void l() {}
    public static void b(int a0, int a1) {}
    public static void e() {}
    public static void k() {}
    public static void i(int a0) {}
    public static void j(int a0) {}
    /** Binds a texture. */
    public static void h(int a0) {}
    /** The texture units' states (p; b the texture bound in a unit, -1 for none known) and the active unit (o). */
    public static final TextureState[] p = new TextureState[8];
    public static int o;
    public static class TextureState { public int b = -1; }
    static {
        for (int unit = 0; unit < p.length; unit++) {
            p[unit] = new TextureState();
        }
    }
    public static void i() {}
    public static void j() {}
    public static void a(int a0, int a1, int a2, int a3) {}
    public static void b(float a0, float a1, float a2, float a3) {}
    public static void g(int a0) {}
    public static void b(double a0, double a1, double a2) {}
    public static void a(double a0, double a1, double a2) {}
    public static void a(int a0, float a1) {}
    public static void c() {}
    /** An orthographic projection. */
    public static void a(double a0, double a1, double a2, double a3, double a4, double a5) {}
    /** Draws arrays of the given mode from the first/count buffers. */
    public static void a(int mode, java.nio.IntBuffer first, java.nio.IntBuffer count) {}
}
