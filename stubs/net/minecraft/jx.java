// Stand-in for the game's class jx (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jx extends net.minecraft.jD implements net.minecraft.ArrayUtils2 {
    public String nb() { return ""; }
    public double t;
    public double u_2;
    public double v;
    /** The block position the entity stands in (t, u_2, v are its x, y and z). */
    public uh c() { return new uh(tS.c(t), tS.c(u_2), tS.c(v)); }
    private static jx[] guard;
    public static void b(net.minecraft.jx[] a0) { guard = a0; }
    public static jx[] aD() { return guard; }
    public int at() { return 0; }
    public int r_2;
    public double q;
    public double s;
    public float a(jx a0) { return 0; }
    public uf d(float a0) { return null; }
    public int c_7() { return 0; }
    public double M;
    public s6 b_5() { return null; }
    public double T_2;
    public double U;
    public double V;
    public sV as() { return new sV(); }
    public boolean ar_2;
    public boolean Z() { return false; }
    public boolean K() { return false; }
}
