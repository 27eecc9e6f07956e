// Stand-in for the game's block position (obfuscated name uh): x, y and z.
package net.minecraft;

public class uh extends nu { // 015's position nu: its dynamic lights (LightAdjuster) read the same block getters
    /** The block's x, y and z. */
    protected int ux;
    protected int uy;
    protected int uz;
    public int c_3() { return uz; }
    public int b_4() { return uy; }
    public int a_3() { return ux; }
    public void set(int a0, int a1, int a2) { ux = a0; uy = a1; uz = a2; }
    public net.minecraft.uh c() { return null; }
    public net.minecraft.uh b() { return null; }
    public net.minecraft.uh d_3() { return null; }
    public net.minecraft.uh e() { return null; }
    public net.minecraft.uh f() { return null; }
    public net.minecraft.uh a_4(float a0, float a1, float a2) { return null; }
    public net.minecraft.uh a() { return null; }
    public net.minecraft.uh a(a3 a0) { return null; }
    public void set(int a0, double a1, double a2) { set(a0, tS.c(a1), tS.c(a2)); }
    public int getY() { return uy; }
    public uh() {}
    public uh(int a0, int a1, int a2) { set(a0, a1, a2); }
    @Override
    public String toString() { return "uh{x=" + a_3() + ", y=" + b_4() + ", z=" + c_3() + "}"; }
    public net.minecraft.uh a(net.minecraft.a3 a0, int a1) { return null; }
    // the obfuscator's guard counter that FenroZa's menu reads (i) and counts on (g): its users' working path reads it
    // non-zero (buttons checked by their bounds), so it starts at 1
    private static int guard = 1;
    public static int i() { return guard; }
    public static int h() { return 0; }
    public static void g(int a0) { guard = a0; }
}
