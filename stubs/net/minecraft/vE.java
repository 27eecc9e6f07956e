// Stand-in for the game's vector vE (obfuscated name) of the 1.8 client 020_unnamed runs in: x (a), y (b), z (c).
package net.minecraft;

public class vE {
    public final double a, b, c;

    public vE(double a, double b, double c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Its distance to another vector. */
    public double g(vE other) {
        return Math.sqrt((other.a - a) * (other.a - a) + (other.b - b) * (other.b - b) + (other.c - c) * (other.c - c));
    }

    /** The vector moved by x, y, z. */
    public vE b(double x, double y, double z) {
        return new vE(a + x, b + y, c + z);
    }

    /** The point on the line to end where x (a), y (b) or z (c) is the given value; null if there is none. */
    public vE a(vE end, double x) {
        return at(end, (x - a) / (end.a - a));
    }

    public vE b(vE end, double y) {
        return at(end, (y - b) / (end.b - b));
    }

    public vE c(vE end, double z) {
        return at(end, (z - c) / (end.c - c));
    }

    private vE at(vE end, double part) {
        return part >= 0.0 && part <= 1.0 ? new vE(a + (end.a - a) * part, b + (end.b - b) * part, c + (end.c - c) * part) : null;
    }
}
