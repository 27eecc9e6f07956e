package app.chunk;

import net.minecraft.Block;
import net.minecraft.BlockPos;

/** The server has set a block at a position. */
public class PacketSendEvent implements Marker2 {
    private final BlockPos pos;
    private final Block block;

    public PacketSendEvent(BlockPos pos, Block block) {
        this.pos = pos;
        this.block = block;
    }

    public BlockPos getPos(Object[] args) {
        return pos;
    }

    public Block getBlock(Object[] args) {
        return block;
    }

    public Block getAction(Object[] args) {
        return block;
    }
}
