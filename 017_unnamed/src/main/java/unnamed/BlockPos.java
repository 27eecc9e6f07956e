// Written from its callers (RegionIterator2, ChunkIterator, EntityDataCache): 017's mutable block position, a MutablePos;
// the fourth number RegionIterator2 gives its first position is kept by nothing.
package unnamed;

public class BlockPos extends MutablePos {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(int x, int y, int z, int unused) {
        this(x, y, z);
    }
}
