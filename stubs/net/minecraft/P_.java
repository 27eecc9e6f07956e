// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class P_ {
    protected int x;
    protected int y;
    protected int z;
    public P_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int n() { return x; }
    public int P() { return y; }
    public int z() { return z; }
    public boolean equals(Object o) { return o instanceof P_ && ((P_) o).x == x && ((P_) o).y == y && ((P_) o).z == z; }
    public int hashCode() { return (x * 31 + y) * 31 + z; }
}
