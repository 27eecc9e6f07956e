// Stand-in for the game's block entity (part 002_app): where it stands.
package net.minecraft;

public class TileEntity {
    private final BlockPos pos;

    public TileEntity(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }
}
