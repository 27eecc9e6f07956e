// Stand-in for the game's block type.
package net.minecraft;

public class Block {
    /** The block's height bounds (a whole cube). */
    public double getBlockBoundsMinY() {
        return 0.0;
    }

    public double getBlockBoundsMaxY() {
        return 1.0;
    }
}
