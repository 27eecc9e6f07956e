// Stand-in for the game's entity class gv (obfuscated name; 018's nv extends it, and it extends 004's living class lv):
// its place (m, n, o), last place (M, N, O), motion (p, q, r), turn (s, t), size (F, G) and the flags the clients read.
package net.minecraft;

public class gv extends lv {
    /** A guard value of the obfuscated code. */
    public static int ub;
    public double m;
    public double n;
    public double o;
    public double M;
    public double N;
    public double O;
    public double p;
    public double q;
    public double r;
    public float s;
    public float t;
    public float F = 0.6F;
    public float G = 1.8F;
    public float K;
    public boolean x;
    /** Dead (removed from the world). */
    public boolean E;

    /** The distance to another entity. */
    public float a(gv other) {
        return (float) Math.sqrt((m - other.m) * (m - other.m) + (n - other.n) * (n - other.n) + (o - other.o) * (o - other.o));
    }
}
