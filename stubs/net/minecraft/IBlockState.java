// Stand-in for the game's block state: a block and its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class IBlockState {
    private final Block block;
    public final Map<Object, Object> properties = new HashMap<>();

    public IBlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Object property) {
        return (T) properties.get(property);
    }

    /** Whether a ray stops in this block. */
    public HitResult getHitResult() {
        return new HitResult(block == Blocks.air ? HitType.MISS : HitType.BLOCK);
    }

    public com.google.common.collect.ImmutableMap<Object, Object> getValues() {
        return com.google.common.collect.ImmutableMap.copyOf(properties);
    }

    public Block 郭明杰_V() {
        return block;
    }
}
