package brinevel.cereal;

import net.minecraft.class_2487;

import brinevel.cereal.deserialization.Deserializer;
import brinevel.cereal.serialization.Serializer;

/**
 * The primary entry point into the API provided.
 */
public final class TagStorage {

    /**
     * Converts the object into an {@link class_2487} object, which is able to be written to
     * disk. Primitive values, arrays of primitive values, and any fields that implement
     * {@link brinevel.cereal.serialization.NbtSerializable} will be preserved. To access
     * fields that are encapsulated, use the {@link brinevel.cereal.persistence.Persistent} annotation.
     * @param object The object to convert
     * @param <T> The type of the object to convert
     * @return An instance of {@link class_2487}
     */

    public static <T> class_2487 toTag(T object) {
        // Serialization uses the list that recurses into nested objects. Loading below uses the
        // plain built-ins because loadStateOfSingleObject does its own recursion into compound
        // tags.
        return Serializer.serializeAllPossibleFields(object, Serializer.BUILTINS_WITH_RECURSION);
    }

    /**
     * Loads the state of the object from an {@link class_2487} instance. The {@link class_2487}
     * instance should come from an object of the same type that was serialized with
     * {@link #toTag}.
     * @param object The object to load state in
     * @param tag The tag holding data
     * @param <T> The type of the object to load state in
     */

    public static <T> void loadState(T object, class_2487 tag) {
        // The object is filled in place, and fields whose names are absent from the tag keep their
        // current values.
        Deserializer.loadStateOfSingleObject(object, tag, Deserializer.BUILTINS);
    }
}
