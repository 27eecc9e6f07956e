/*
 * Converts a class_2960 to a compound with the string entries "namespace" and "path" and back, so
 * the names written by serializeToTag are exactly the ones deserializeFromTag reads. For example,
 * namespace "foo" and path "bar" become a compound holding those two entries.
 */
package brinevel.cereal.storage;

import com.google.common.base.Preconditions;

import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2960;

import brinevel.cereal.deserialization.Deserializer;
import brinevel.cereal.serialization.Serializer;
import brinevel.cereal.util.CompoundTagBuilder;

public class IdentifierStorage implements Serializer, Deserializer {
    private IdentifierStorage() { }

    public static IdentifierStorage newInstance() {
        return new IdentifierStorage();
    }

    /**
     * Requires the tag's method_10711 to return 10, the desired type to be class_2960 or a
     * subtype, and both keys to pass method_10573 with 8; the cast runs only after the
     * method_10711 check.
     */
    @Override
    public boolean canDeserialize(Class<?> desiredType, class_2520 tag) {
        if (desiredType != null && tag.method_10711() == 10) {
            class_2487 compoundTag = (class_2487) tag;
            return class_2960.class.isAssignableFrom(desiredType) &&
                    compoundTag.method_10573("namespace", 8) &&
                    compoundTag.method_10573("path", 8);
        }

        return false;
    }

    /**
     * Failed checks raise NullPointerException or IllegalStateException, the latter without a
     * message.
     */
    @Override
    public Object deserializeFromTag(Class<?> desiredType, class_2520 tag) {
        Preconditions.checkNotNull(desiredType, "Attempted to deserialize an Identifier to a null type.");
        Preconditions.checkNotNull(tag, "Attempted to deserialize an Identifier from a null tag.");
        Preconditions.checkState(canDeserialize(desiredType, tag));

        class_2487 compoundTag = (class_2487) tag;
        return new class_2960(compoundTag.method_10558("namespace"), compoundTag.method_10558("path"));
    }

    @Override
    public boolean canSerialize(Object object) {
        return object instanceof class_2960;
    }

    /**
     * Rejects null and any value that is not a class_2960 with Guava exceptions before the cast.
     */
    @Override
    public class_2520 serializeToTag(Object object) {
        Preconditions.checkNotNull(object, "Attempted to serialize a null Identifier.");
        Preconditions.checkState(canSerialize(object), "Attempted to serialize a " +
                object.getClass().getSimpleName() + " with an Identifier serializer.");

        class_2960 identifier = (class_2960) object;
        return CompoundTagBuilder.newCompoundTag()
                .withString("namespace", identifier.method_12836())
                .withString("path", identifier.method_12832())
                .build();
    }
}
