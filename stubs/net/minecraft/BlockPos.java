// Stand-in for the game's block position.
package net.minecraft;

import java.util.Objects;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos add(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos offset(Direction face) {
        return add(face.x, face.y, face.z);
    }

    public BlockPos down() {
        return add(0, -1, 0);
    }

    public BlockPos up() {
        return add(0, 1, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode() {
        // Objects.hash gives other hash values than the game's (y + z * 31) * 31 + x, though equal
        // positions still hash alike.
        return Objects.hash(x, y, z);
    }
}
