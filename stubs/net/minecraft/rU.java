// Stand-in for the game's entity rU (obfuscated name) of the 1.8 client 019_unnamed runs in: position (am, z, T_2),
// last tick's position (ai, ak, as), motion (X, ao, h), rotation (w, ac_2), bounding box U and name. af()/b() hold
// the static value the obfuscator added to the class.
package net.minecraft;

public class rU {
    private static String state = "";
    private static int nextId;
    public double am, z, T_2, ai, ak, as, X, ao, h;
    public float w, ac_2, j = 1.8F, r = 0.6F;
    public boolean W, l, C, sneaking, invisible;
    public xS U = new xS(0, 0, 0, 0.6, 1.8, 0.6);
    public String name = "";
    private final int id = ++nextId;

    public static String af() {
        return state;
    }

    public static void b(String value) {
        state = value;
    }

    /** Moves the entity to x, y, z (its last tick's position too). */
    public void setPosition(double x, double y, double z) {
        ai = am = x;
        ak = this.z = y;
        as = T_2 = z;
        U = new xS(x - 0.3, y, z - 0.3, x + 0.3, y + j, z + 0.3);
    }

    public xS Q() {
        return U;
    }

    public int w() {
        return id;
    }

    public float Y_2() {
        return j * 0.85F;
    }

    public boolean r() {
        return !C;
    }

    public String e() {
        return name;
    }

    public boolean as() {
        return invisible;
    }

    public boolean aw() {
        return sneaking;
    }

    public boolean am_2() {
        return false;
    }

    public float f(rU other) {
        double dx = am - other.am, dy = z - other.z, dz = T_2 - other.T_2;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
