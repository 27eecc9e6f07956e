/*
 * Holds its own x, y and z and returns them from the overridden getters, so set changes the
 * position without building a new object.
 */
package dortevex;

import net.minecraft.m7;
import net.minecraft.rw;

/**
 * A block position that VoxelLineIterator moves along the line it walks.
 */
public class BlockPos extends m7 {
    private int x, y, z;

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
        set(x, y, z);
    }

    /**
     * x is stored as given, while y and z arrive as doubles and are passed through rw.d first.
     */
    public void set(int x, double y, double z) {
        this.x = x;
        this.y = rw.d(y);
        this.z = rw.d(z);
    }

    @Override
    public int c_3() {
        return x;
    }

    @Override
    public int a_3() {
        return y;
    }

    @Override
    public int b_3() {
        return z;
    }
}
