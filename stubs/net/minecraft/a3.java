// Stand-in for the game's facing (obfuscated name a3): the six directions with their offsets.
package net.minecraft;

public enum a3 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final a3[] VALUES = values();
    private final int x;
    private final int y;
    private final int z;

    a3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** 020: the horizontal direction of an index (0 south, 1 west, 2 north, 3 east, as the game's yaw turns). */
    public static a3 b(int i) { return new a3[] {SOUTH, WEST, NORTH, EAST}[i & 3]; }
    /** Its index. */
    public int a_3() { return ordinal(); }
    /** Its x, y and z offsets. */
    public int i() { return x; }
    public int j() { return y; }
    public int k() { return z; }
    /** The same offsets as a place. */
    public vG n() { return new vG(x, y, z); }
    /** The opposite direction. */
    public a3 d() { return values()[ordinal() ^ 1]; }
    /** Its name. */
    public String a() { return name().toLowerCase(java.util.Locale.ROOT); }
}
