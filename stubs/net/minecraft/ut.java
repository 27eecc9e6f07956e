// Stand-in for the game's box ut (obfuscated name) of the 1.8 client 020_unnamed runs in: its least (a, b, c) and
// greatest (d, e, f) corners.
package net.minecraft;

public class ut {
    public final double a, b, c, d, e, f;

    public ut(double a, double b, double c, double d, double e, double f) {
        this.a = Math.min(a, d);
        this.b = Math.min(b, e);
        this.c = Math.min(c, f);
        this.d = Math.max(a, d);
        this.e = Math.max(b, e);
        this.f = Math.max(c, f);
    }

    /** The box moved by x, y, z. */
    public ut c(double x, double y, double z) {
        return new ut(a + x, b + y, c + z, d + x, e + y, f + z);
    }

    /** The box grown by x, y, z on each side. */
    public ut d(double x, double y, double z) {
        return new ut(a - x, b - y, c - z, d + x, e + y, f + z);
    }
}
