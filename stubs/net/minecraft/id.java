// Stand-in for the game's class id (obfuscated name), with the members the client calls.
package net.minecraft;

public class id {
    /** A flag the 020 client's event bus flips and reads; it keeps its default. */
    public static boolean au_2;
    /** the block state at a place (019) */
    public c4 c(q5 pos) {
        return hs.t.L();
    }
    /** the biome at a place (019) */
    public nZ a(q5 pos) { return nZ.P; }

    // 020's entity: its place (m, n, o), last place (M, N, O), motion (p, q, r), rotation (s, t; u, v the last),
    // box (w), whether on the ground (x), width and height (F, G), ticks lived (T), chunk (ae, ag) and world.
    public double m, n, o, M, N, O, p, q, r;
    public float s, t, u, v, F = 0.6F, G = 1.8F;
    public net.minecraft.ut w = new net.minecraft.ut(0, 0, 0, 0, 0, 0);
    public boolean x, E;
    public int T, ae, ag;
    public net.minecraft.client.le i;
    private static int nextId;
    private final int entityId = ++nextId;
    public String name = "";
    public boolean dead, invisible;
    /** Alive. */
    public boolean L() { return !dead; }
    /** The eye height. */
    public float au() { return G * 0.85F; }
    /** Invisible, and whether it shows to the player. */
    public boolean ab() { return invisible; }
    public boolean b_9() { return true; }
    /** Its name. */
    public String j() { return name; }
    /** Its display name. */
    public net.minecraft.uE b_7() { return new net.minecraft.uE(name, false); }
    /** Its id in the world. */
    public int c_4() { return entityId; }
    /** The box it stands in. */
    public net.minecraft.ut at() { return new net.minecraft.ut(m - F / 2, n, o - F / 2, m + F / 2, n + G, o + F / 2); }
    /** Its distance to another entity, and to a point (e) and its square (d). */
    public float a(id other) { return (float) Math.sqrt(d(other.m, other.n, other.o)); }
    public double d(double x, double y, double z) { return (m - x) * (m - x) + (n - y) * (n - y) + (o - z) * (o - z); }
    public double e(double x, double y, double z) { return Math.sqrt(d(x, y, z)); }
    /** Whether it sees another entity: no block on the line between their eyes (020's BlockQueries). */
    public boolean e(id other) { return i.a(new vE(m, n + au(), o), new vE(other.m, other.n + other.au(), other.o)) == null; }
    /** Puts it at a place (a), and moves it there with its last place too (c). */
    public void a(double x, double y, double z) { m = x; n = y; o = z; }
    public void c(double x, double y, double z) { m = M = x; n = N = y; o = O = z; }
    /** The direction it faces. */
    public net.minecraft.a3 ar() { return net.minecraft.a3.values()[new int[] {3, 4, 2, 5}[(int) Math.floor(s * 4.0F / 360.0F + 0.5) & 3]]; }
    /** Puts it at a place with a turn (b, c), and the same as the server's move (a). */
    public void b(double x, double y, double z, float yaw, float pitch) { a(x, y, z); s = yaw; t = pitch; }
    public void c(double x, double y, double z, float yaw, float pitch) { c(x, y, z); s = u = yaw; t = v = pitch; }
    public void a(double x, double y, double z, float yaw, float pitch, int steps, boolean teleport) { b(x, y, z, yaw, pitch); }
    /** Whether it is in water. */
    public boolean y() { return false; }
    /** Its size (width F, height G), and its dimension (c). */
    public void a(float width, float height) { F = width; G = height; }
    public int c;
    /** The block place it stands in. */
    public vG c() { return new vG(m, n, o); }
}
