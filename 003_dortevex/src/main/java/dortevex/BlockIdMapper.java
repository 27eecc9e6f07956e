package dortevex;

/**
 * The block ids the shaders see for a block and its metadata: the block's own id, as no shader pack
 * maps it to another.
 */
public final class BlockIdMapper {
    public static int getMappedId(int blockId, int metadata) {
        return blockId;
    }
}
