// Stand-in for the game's box class klb (obfuscated name): a box from (a, b, c) to (d, e, f).
package net.minecraft;

public class klb {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;

    public klb(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
