// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class dK {
    public double a;
    public double d;
    public double c;
    public double b;
    public double m;
    public double e;
    public dK(double a, double d, double c, double b, double m, double e) { this.a = a; this.d = d; this.c = c; this.b = b; this.m = m; this.e = e; }
    public dK p(double x, double y, double z) { return new dK(Math.min(a, a + x), Math.min(d, d + y), Math.min(c, c + z), Math.max(b, b + x), Math.max(m, m + y), Math.max(e, e + z)); }
    public dK T(double x, double y, double z) { return new dK(a - x, d - y, c - z, b + x, m + y, e + z); }
    public boolean w(PO p) { return p.U > a && p.U < b && p.b > d && p.b < m && p.i > c && p.i < e; }
    public lv G(PO from, PO to) { return null; }
    public dK u(double x, double y, double z) { return new dK(a + x, d + y, c + z, b + x, m + y, e + z); }
}
