// Stand-in for the game's class yrb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class yrb {
    public final double a;
    public final double b;
    public final double c;
    public yrb(double a, double b, double c) { this.a = a; this.b = b; this.c = c; }
}
