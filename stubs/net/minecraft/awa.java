// Stand-in for the game's entity class awa (obfuscated name) of the 017 client, with the members the client calls.
// Its static flags aA()/m()/f(flag) are read by the code to pick its branches; they keep their defaults.
package net.minecraft;

public class awa {
    private static boolean flag;
    private static int nextId;
    private final int id = ++nextId;

    /** Its id in the world. */
    public int z() { return id; }

    public static boolean aA() { return flag; }
    public static boolean m() { return !flag; }
    public static void f(boolean value) { flag = value; }

    /** Position (ag, al, X), position at the last tick (aw, a, D), yaw n and pitch k, width q_2 and height au. */
    public double ag, al, X, aw, a, D;
    public float n, k, q_2 = 0.6F, au = 1.8F;
    /** Whether it is dead (removed from the world), and invisible. */
    public boolean r, invisible;
    public String name = "";

    public boolean ax() { return invisible; }
    /** Whether it is alive. */
    public boolean E() { return !r; }
    /** Its name. */
    public String e() { return name; }
    /** Its name as shown (with a team's colour codes). */
    public ig a_13() { return new ig(name); }
    /** The height of its eyes. */
    public float x_2() { return au * 0.85F; }
    /** Its distance to another entity. */
    public float d(awa other) {
        double x = ag - other.ag, y = al - other.al, z = X - other.X;
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
