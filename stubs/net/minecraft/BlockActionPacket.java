// Stand-in for the game's block action packet (part 002_app): a block at a position and two data values
// (for a chest, 1 and the number of players looking in).
package net.minecraft;

public class BlockActionPacket {
    private final BlockPos pos;
    private final Block block;
    private final int data1;
    private final int data2;

    public BlockActionPacket(BlockPos pos, Block block, int data1, int data2) {
        this.pos = pos;
        this.block = block;
        this.data1 = data1;
        this.data2 = data2;
    }

    public BlockPos getBlockPosition() {
        return pos;
    }

    public Block getBlockType() {
        return block;
    }

    public int getData1() {
        return data1;
    }

    public int getData2() {
        return data2;
    }
}
