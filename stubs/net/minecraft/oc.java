// Stand-in for the game's block position oc (obfuscated name) of the 017 client: a_11() is x, c() is y, d() is z.
package net.minecraft;

public class oc {
    protected int x;
    protected int y;
    protected int z;

    public oc(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int a_11() { return x; }
    public int c() { return y; }
    public int d() { return z; }
    /** The four positions beside it (b_3, h, a, i) and the one below it (j). */
    public oc b_3() { return new oc(x, y, z - 1); }
    public oc h() { return new oc(x, y, z + 1); }
    public oc a() { return new oc(x - 1, y, z); }
    public oc i() { return new oc(x + 1, y, z); }
    public oc j() { return new oc(x, y - 1, z); }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    @Override
    public boolean equals(Object o) {
        return o instanceof oc && ((oc) o).x == x && ((oc) o).y == y && ((oc) o).z == z;
    }

    @Override
    public int hashCode() { return (y * 31 + z) * 31 + x; }

    @Override
    public String toString() { return x + ", " + y + ", " + z; }
}
