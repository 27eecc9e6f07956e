/*
 * Stores a class_2338 as a single class_2503 holding the long from method_10063, and rebuilds it
 * with method_10092 from that long.
 */
package brinevel.cereal.storage;

import com.google.common.base.Preconditions;

import net.minecraft.class_2338;
import net.minecraft.class_2503;
import net.minecraft.class_2520;

import brinevel.cereal.deserialization.Deserializer;
import brinevel.cereal.serialization.Serializer;

/**
 * A serializer for BlockPos's.
 */
public class BlockPosStorage implements Deserializer, Serializer {
    private BlockPosStorage() { }

    public static BlockPosStorage newInstance() {
        return new BlockPosStorage();
    }

    /**
     * Accepts only when the desired type is exactly class_2338, not a subclass, and the tag's
     * method_10711 returns 4; a null type or tag yields false.
     */
    @Override
    public boolean canDeserialize(Class<?> desiredType, class_2520 tag) {
        return desiredType != null && tag != null && tag.method_10711() == 4 && desiredType.equals(class_2338.class);
    }

    /**
     * The checks run before the cast, so a tag that canDeserialize refuses fails with
     * IllegalArgumentException rather than at the cast.
     */
    @Override
    public Object deserializeFromTag(Class<?> desiredType, class_2520 tag) {
        Preconditions.checkNotNull(desiredType, "Attempted to deserialize a BlockPos to a null type.");
        Preconditions.checkNotNull(tag, "Attempted to deserialize a BlockPos to a null tag.");
        Preconditions.checkArgument(canDeserialize(desiredType, tag), "Attempted to serialize a " +
                desiredType.getSimpleName() + " using a BlockPos serializer.");

        return desiredType.cast(class_2338.method_10092(((class_2503)tag).method_10699()));
    }

    @Override
    public boolean canSerialize(Object object) {
        return object instanceof class_2338;
    }

    /**
     * Values that are not class_2338 are rejected with IllegalArgumentException before the cast.
     */
    @Override
    public class_2520 serializeToTag(Object object) {
        Preconditions.checkNotNull(object, "Attempted to serialize a null BlockPos.");
        Preconditions.checkArgument(canSerialize(object), "Attempted to serialize a " +
                object.getClass().getSimpleName() + " using a BlockPos serializer.");

        class_2338 pos = (class_2338) object;
        return new class_2503(pos.method_10063());
    }
}
