// Stand-in for the game's bounding box xS (obfuscated name) of the 1.8 client 019_unnamed runs in: c, e, f are
// the lowest x, y, z and a, d, b the highest, as the client reads them.
package net.minecraft;

public class xS {
    public final double a, b, c, d, e, f;

    public xS(double x1, double y1, double z1, double x2, double y2, double z2) {
        c = Math.min(x1, x2);
        e = Math.min(y1, y2);
        f = Math.min(z1, z2);
        a = Math.max(x1, x2);
        d = Math.max(y1, y2);
        b = Math.max(z1, z2);
    }

    /** shrunk by x, y, z on each side */
    public xS d(double x, double y, double z) {
        return new xS(c + x, e + y, f + z, a - x, d - y, b - z);
    }

    /** moved by x, y, z */
    public xS b(double x, double y, double z) {
        return new xS(c + x, e + y, f + z, a + x, d + y, b + z);
    }

    public boolean b(xS o) {
        return o.a > c && o.c < a && o.d > e && o.e < d && o.b > f && o.f < b;
    }
}
