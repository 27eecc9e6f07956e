// Stand-in for the game's class sq (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sq {
    public final double a;
    public final double b;
    public final double c;

    public sq(double a, double b, double c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
