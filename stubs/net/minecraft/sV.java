// Stand-in for the game's class sV (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sV {
    public double c;
    public sV() {}
    public sV(double a, double b, double c, double d, double e, double f) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; }
    public net.minecraft.sV c(double a0, double a1, double a2) { return null; }
    public double a;
    public double b;
    public double d;
    public double f;
    public double e;
}
