package unnamed;

/** The block the patched block renderer draws, as it hands it to ModelBaker: its id, and the four border flags ModelBaker fills for a face. */
public class BlockContext {
    private final int blockId;
    private final boolean[] borderFlags = new boolean[4];

    public BlockContext(int blockId) {
        this.blockId = blockId;
    }

    public int getBlockId() {
        return blockId;
    }

    public boolean[] getBorderFlags() {
        return borderFlags;
    }
}
