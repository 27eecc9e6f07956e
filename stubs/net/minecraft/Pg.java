// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class Pg extends P_ {
    private static String[] guard;
    public Pg(int x, int y, int z) { super(x, y, z); }
    public Pg(PO v) { this(v.U, v.b, v.i); }
    public Pg(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public Pg D(int dx, int dy, int dz) { return new Pg(x + dx, y + dy, z + dz); }
    public Pg V(E3 side) { P_ d = side.b(); return D(d.n(), d.P(), d.z()); }
    /** n steps to a side (through n(), P(), z(), which a subclass may keep elsewhere) */
    public Pg Q(E3 side, int n) { P_ d = side.b(); return new Pg(n() + d.n() * n, P() + d.P() * n, z() + d.z() * n); }
    public Pg t(float dx, float dy, float dz) { return new Pg(x + dx, y + dy, z + dz); }
    public static String[] T() { return guard; }
    public static void k(String[] value) { guard = value; }
    public yw G() { return net.minecraft.client.z0.K7().X.k(this).d(); }
}
