// Stand-in for the game's facing enum fY (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public enum fY {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public static final fY[] VALUES = values();
    private static String state = "";
    private final int dx, dy, dz;

    fY(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public int e() {
        return dx;
    }

    public int j() {
        return dy;
    }

    public int d() {
        return dz;
    }

    public int p() {
        return ordinal();
    }

    public fY h() {
        return VALUES[ordinal() ^ 1];
    }

    public q5 n() {
        return new q5(dx, dy, dz);
    }

    public String a() {
        return name().toLowerCase();
    }

    public static String b() {
        return state;
    }
}
