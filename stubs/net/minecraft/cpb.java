// Stand-in for the game's class cpb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class cpb {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public cpb(double a, double b, double c, double d, double e, double f) {
        this.a = Math.min(a, d); this.b = Math.min(b, e); this.c = Math.min(c, f);
        this.d = Math.max(a, d); this.e = Math.max(b, e); this.f = Math.max(c, f);
    }
    public cpb a(double x, double y, double z) {
        return new cpb(x < 0 ? a + x : a, y < 0 ? b + y : b, z < 0 ? c + z : c, x > 0 ? d + x : d, y > 0 ? e + y : e, z > 0 ? f + z : f);
    }
    public cpb b(double x, double y, double z) { return new cpb(a - x, b - y, c - z, d + x, e + y, f + z); }
    public boolean b(cpb o) { return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f; }
    /** Where the segment from one point to another first enters the box, or null. */
    public frb a(yrb from, yrb to) {
        double t0 = 0, t1 = 1;
        double[] p0 = {from.a, from.b, from.c}, dv = {to.a - from.a, to.b - from.b, to.c - from.c}, lo = {a, b, c}, hi = {d, e, f};
        for (int i = 0; i < 3; i++) {
            if (dv[i] == 0) { if (p0[i] < lo[i] || p0[i] > hi[i]) return null; continue; }
            double u = (lo[i] - p0[i]) / dv[i], v = (hi[i] - p0[i]) / dv[i];
            t0 = Math.max(t0, Math.min(u, v)); t1 = Math.min(t1, Math.max(u, v));
            if (t0 > t1) return null;
        }
        return new frb(new yrb(from.a + dv[0] * t0, from.b + dv[1] * t0, from.c + dv[2] * t0));
    }
}
