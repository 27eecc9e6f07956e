// Stand-in for the game's chest block entity (part 002_app).
package net.minecraft;

public class TileEntityChest extends TileEntity {
    public TileEntityChest(BlockPos pos) {
        super(pos);
    }
}
