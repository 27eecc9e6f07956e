// Stand-in for the game's direction x (obfuscated name) of part 015_renronor: the six directions d_2 (down, up, north,
// south, west, east), each with its index a_3() and its step i(), j(), k().
package net.minecraft;

public class x {
    public static final x[] d_2 = {new x(0, 0, -1, 0), new x(1, 0, 1, 0), new x(2, 0, 0, -1), new x(3, 0, 0, 1),
        new x(4, -1, 0, 0), new x(5, 1, 0, 0)};
    private final int index;
    private final int dx;
    private final int dy;
    private final int dz;

    private x(int index, int dx, int dy, int dz) {
        this.index = index;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int a_3() { return index; }
    public int i() { return dx; }
    public int j() { return dy; }
    public int k() { return dz; }
}
