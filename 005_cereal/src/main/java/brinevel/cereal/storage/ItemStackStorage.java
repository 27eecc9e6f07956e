/*
 * Hands class_1799 values to their own tag methods: method_7953 writes into a fresh class_2487 and
 * method_7915 reads one back.
 */
package brinevel.cereal.storage;

import com.google.common.base.Preconditions;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2520;

import brinevel.cereal.deserialization.Deserializer;
import brinevel.cereal.serialization.Serializer;

/**
 * A serializer for Minecraft ItemStacks.
 */
public class ItemStackStorage implements Deserializer, Serializer {
    private ItemStackStorage() { }

    public static ItemStackStorage newInstance() {
        return new ItemStackStorage();
    }

    /**
     * A tag that is not a class_2487, including null, is refused before the cast.
     */
    @Override
    public boolean canDeserialize(Class<?> desiredType, class_2520 tag) {
        if (tag instanceof class_2487 && class_1799.class.isAssignableFrom(desiredType)){
            // The tag needs a string "id" and a byte "Count", as in a saved item stack
            class_2487 compoundTag = (class_2487) tag;
            return compoundTag.method_10573("id", 8) && compoundTag.method_10573("Count", 1);
        }

        return false;
    }

    /**
     * Only null and the type are checked, not the keys tested by canDeserialize, and the type must
     * be exactly class_1799; a tag that is not a class_2487 fails at the cast with
     * ClassCastException.
     */
    @Override
    public Object deserializeFromTag(Class<?> desiredType, class_2520 tag) {
        Preconditions.checkNotNull(tag, "Attempted to deserialize an ItemStack from a null tag.");
        Preconditions.checkNotNull(desiredType, "Attempted to deserialize an ItemStack to a null type.");
        Preconditions.checkArgument(desiredType.equals(class_1799.class),
                "Attempted to deserialize an ItemStack to type " + desiredType.getSimpleName() + ".");

        return class_1799.method_7915((class_2487) tag);
    }

    @Override
    public boolean canSerialize(Object object) {
        return object instanceof class_1799;
    }

    /**
     * Has no guards: a value that is not a class_1799 fails at the cast with ClassCastException,
     * so callers ask canSerialize first.
     */
    @Override
    public class_2520 serializeToTag(Object object) {
        return ((class_1799)object).method_7953(new class_2487());
    }
}
