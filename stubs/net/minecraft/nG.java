// Stand-in for the game's class nG (obfuscated name), with the members the client calls.
package net.minecraft;

public class nG {
    public nG() {
    }

    /** In 015_renronor a box from a, b, c to d, e, f. */
    public nG(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
    public double a;
    public double b;
    public double c;
    public double e;
    public double d;
    public double f;
}
