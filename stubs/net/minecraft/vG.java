// Stand-in for the game's block position vG (obfuscated name) of the 1.8 client 020_unnamed runs in.
package net.minecraft;

public class vG {
    private final int x, y, z;

    public vG(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** 020: the block place an entity stands in. */
    public vG(id entity) {
        this(entity.m, entity.n, entity.o);
    }

    public vG(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int a() { return x; }
    public int b() { return y; }
    public int c() { return z; }

    /** 020: every place in the box between two corners. */
    public static Iterable<vG> a(vG from, vG to) {
        java.util.List<vG> places = new java.util.ArrayList<>();
        for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++) {
            for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++) {
                for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++) {
                    places.add(new vG(x, y, z));
                }
            }
        }
        return places;
    }

    /** The position moved by x, y, z. */
    public vG a(int dx, int dy, int dz) {
        return new vG(x + dx, y + dy, z + dz);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vG && ((vG) other).x == x && ((vG) other).y == y && ((vG) other).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }
    /** 020: the place one block up. */
    public vG c_2() { return a(0, 1, 0); }
    /** 020: the place moved by an offset, as a point. */
    public vE a_4(double x, double y, double z) { return new vE(a() + x, b() + y, c() + z); }
}
