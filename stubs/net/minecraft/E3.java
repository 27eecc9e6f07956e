// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public enum E3 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    private final P_ vector;
    E3(int x, int y, int z) { vector = new P_(x, y, z); }
    public P_ b() { return vector; }
    public int T() { return vector.n(); }
    public int U() { return vector.z(); }
    public E3 s() { return values()[ordinal() ^ 1]; }
    public static final E3[] VALUES = values();
    public int S() { return ordinal(); }
    public int A() { return vector.P(); }
}
