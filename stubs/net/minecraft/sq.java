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

    /** 017: the vector of length 1 in the same direction (the zero vector stays zero). */
    public sq a() {
        double length = Math.sqrt(a * a + b * b + c * c);
        return length == 0 ? new sq(0, 0, 0) : new sq(a / length, b / length, c / length);
    }

    /** 017: the dot product. */
    public double e(sq other) {
        return a * other.a + b * other.b + c * other.c;
    }
}
