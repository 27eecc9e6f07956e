// Stand-in for the game's vector tW (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public class tW {
    public final double a, b, c;

    public tW(double a, double b, double c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public tW(q5 pos) {
        this(pos.d_3(), pos.a_3(), pos.c_3());
    }

    public tW a(double x, double y, double z) {
        return new tW(a + x, b + y, c + z);
    }

    public tW a(double scale) {
        return new tW(a * scale, b * scale, c * scale);
    }

    /** 019: this vector plus another. */
    public tW a(tW o) {
        return a(o.a, o.b, o.c);
    }

    /** 019: the distance to another vector (f is its square). */
    public double b(tW o) {
        return Math.sqrt(f(o));
    }

    public double f(tW o) {
        return (a - o.a) * (a - o.a) + (b - o.b) * (b - o.b) + (c - o.c) * (c - o.c);
    }
}
