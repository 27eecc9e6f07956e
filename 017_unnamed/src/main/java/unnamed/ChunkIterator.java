/*
 * Yields, for each position drawn from a VoxelLineIterator over minPos to maxPos, whatever world.a
 * returns for that position scaled by 16. Each position is written into one reused BlockPos before
 * the lookup. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.client.rz;

public class ChunkIterator implements Iterator<rz> {

    private VoxelLineIterator regionIterator;
    private net.minecraft.client.l0 world;
    /**
     * Shared across all next() calls and overwritten each time, so the position from one call does
     * not survive the next call.
     */
    private BlockPos chunkPos = new BlockPos(0, 0, 0);
    private static final String errorMessage;

    static {
        // the message is stored XOR-encoded and decoded once here
        char[] chars = "".toCharArray();
        int index = 0;
        if (chars.length > 0) do { // the message is empty: it stays ""
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 15;
                    break;
                case 1:
                    mask = 22;
                    break;
                case 2:
                    mask = 60;
                    break;
                case 3:
                    mask = 85;
                    break;
                case 4:
                    mask = 125;
                    break;
                case 5:
                    mask = 83;
                    break;
                default:
                    mask = 70;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (12 ^ mask));
            index++;
        } while (index < chars.length);
        errorMessage = new String(chars).intern();
    }

    /**
     * Only the world and the new iterator are kept; the bounds, chunkSize and apartment go
     * straight to VoxelLineIterator.
     */
    public ChunkIterator(net.minecraft.client.l0 world, net.minecraft.oc minPos, net.minecraft.oc maxPos, int chunkSize, int apartment) {
        this.world = world;
        this.regionIterator = new VoxelLineIterator(minPos, maxPos, chunkSize, apartment);
    }

    @Override
    public boolean hasNext() {
        return this.regionIterator.hasNext();
    }

    @Override
    public rz next() {
        net.minecraft.oc voxel = this.regionIterator.next();
        // Shifting left by 4 multiplies each coordinate by 16 and keeps its sign, so 3 becomes 48
        // and -2 becomes -32.
        this.chunkPos.set(voxel.a_11() << 4, voxel.c() << 4, voxel.d() << 4);
        rz chunk = this.world.a(this.chunkPos);
        return chunk;
    }

    @Override
    public void remove() {
        // Always throws with the message decoded in the static block, so callers cannot drop
        // positions from the iteration.
        throw new RuntimeException(errorMessage);
    }

}
