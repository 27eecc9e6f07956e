// Stand-in for the game's class iv (obfuscated name): the six block faces.
package net.minecraft;

public enum iv {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final iv[] VALUES = values();
    private final int x, y, z;

    iv(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int c() {
        return ordinal();
    }

    public int b_3() {
        return x;
    }

    public int a_4() {
        return y;
    }

    public int e_3() {
        return z;
    }

    public String a() {
        return name().toLowerCase();
    }
}
