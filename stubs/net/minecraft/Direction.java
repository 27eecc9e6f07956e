// Stand-in for the game's block face (part 002_app's Mojang-style name), with its offset.
package net.minecraft;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** The six faces, in order. */
    public static final Direction[] VALUES = values();

    public final int x;
    public final int y;
    public final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
