// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class PO {
    public double U;
    public double b;
    public double i;
    public PO(double x, double y, double z) { U = x; b = y; i = z; }
    public PO(P_ pos) { this(pos.n(), pos.P(), pos.z()); }
    public PO P(double x, double y, double z) { return new PO(U + x, b + y, i + z); }
    public double D(PO o) { double x = o.U - U, y = o.b - b, z = o.i - i; return Math.sqrt(x * x + y * y + z * z); }
}
