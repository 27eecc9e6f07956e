/*
 * Maps an NBT tag type id to its tag class by its position in a fixed table.
 */
package unnamed;

/** The NBT tag types by id. */
public final class TagTypes {
    private static final Class<?>[] TYPES = {EndTag.class, ByteTag.class, ShortTag.class, IntTag.class, LongTag.class,
        FloatTag.class, DoubleTag.class, ByteArrayTag.class, StringTag.class, ListTag.class, CompoundTag.class};

    @SuppressWarnings("unchecked")
    public static Class<? extends Tag> fromId(int id) {
        // Valid ids run 0 to 10: for example, 3 gives IntTag, and 11 or -1 throws.
        if (id < 0 || id >= TYPES.length) {
            throw new IllegalArgumentException("Unknown tag type " + id);
        }
        return (Class<? extends Tag>) TYPES[id];
    }
}
