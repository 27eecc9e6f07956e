package brinevel.cereal.deserialization;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.function.Function;

import net.minecraft.class_2479;
import net.minecraft.class_2481;
import net.minecraft.class_2489;
import net.minecraft.class_2494;
import net.minecraft.class_2495;
import net.minecraft.class_2497;
import net.minecraft.class_2501;
import net.minecraft.class_2503;
import net.minecraft.class_2516;
import net.minecraft.class_2520;

import org.apache.commons.lang3.ClassUtils;

/**
 * Deserializes directly from types that map most closely to their NBT counterparts.
 * Boxed versions of primitive types are also supported (for example, {@link Integer}
 * is backed by an {@link class_2497}).
 *
 */

public class PrimitiveDeserializer implements Deserializer {

    /**
     * Map used to turn a tag ID into the method that is needed to be called to get the value
     * that is held. For example, tag ID 1 maps to {@link class_2481#method_10698} because
     * the type ID for a one byte integer is 1.
     */

    private static final ImmutableMap<Integer, Function<class_2520, Object>> TAG_DESERIALIZERS =
            ImmutableMap.<Integer, Function<class_2520, Object>>builder()
                    .put(1,  t -> ((class_2481)t).method_10698())
                    .put(7,  t -> ((class_2479)t).method_10521())
                    .put(6,  t -> ((class_2489)t).method_10697())
                    .put(5,  t -> ((class_2494)t).method_10700())
                    .put(3,  t -> ((class_2497)t).method_10701())
                    .put(11, t -> ((class_2495)t).method_10588())
                    .put(4,  t -> ((class_2503)t).method_10699())
                    .put(12, t -> ((class_2501)t).method_10615())
                    .put(2,  t -> ((class_2516)t).method_10696())
                    .put(8,  class_2520::method_10714)
                    .build();

    /**
     * Map used to retrieve the expected type of an object, given a tag type ID. Null for
     * types that are unable to be serialized.
     */

    private static final ImmutableMap<Integer, Class<?>> TAG_TYPES =
            ImmutableMap.<Integer, Class<?>>builder()
                    // Type => Wrapped Type
                    .put(1, Byte.class)
                    .put(7, byte[].class)
                    .put(6, Double.class)
                    .put(5, Float.class)
                    .put(3, Integer.class)
                    .put(11, int[].class)
                    .put(4, Long.class)
                    .put(12, long[].class)
                    .put(2, Short.class)
                    .put(8, String.class)
                    .build();


    /**
     * Creates a new instance of the PrimitiveDeserializer.
     */

    private PrimitiveDeserializer() {}

    /**
     * Creates a new instance of the PrimitiveDeserializer.
     */

    public static PrimitiveDeserializer newInstance() {
        return new PrimitiveDeserializer();
    }

    /** {@inheritDoc} */
    @Override
    public boolean canDeserialize(Class<?> desiredType, class_2520 tag) {
        // Null input answers false rather than throwing, so a search over several deserializers
        // just moves on.
        if(desiredType == null || tag == null) {
            return false;
        }

        final int tagType = tag.method_10711();
        // primitiveToWrapper leaves non-primitive classes unchanged, so an int field and an
        // Integer field both become Integer.class and both match tag type 3.
        final Class<?> wrappedType = ClassUtils.primitiveToWrapper(desiredType);

        // A tag type must appear in both maps. Byte tags (type 1) also match boolean and Boolean
        // fields, which is the only case where tag and field types differ.
        return TAG_DESERIALIZERS.containsKey(tagType) &&
                TAG_TYPES.containsKey(tagType) &&
                (TAG_TYPES.get(tagType).equals(wrappedType) || tagType == 1 && wrappedType.equals(Boolean.class));
    }

    /** {@inheritDoc} */
    @Override
    public Object deserializeFromTag(Class<?> desiredType, class_2520 tag) {
        Preconditions.checkNotNull(desiredType, "attempted to deserialize to a null type");
        Preconditions.checkNotNull(tag, "attempted to deserialize newInstance a null tag");
        // This is checked again here so a direct call with a mismatched type fails with
        // IllegalStateException instead of a ClassCastException from the casts below.
        Preconditions.checkState(canDeserialize(desiredType, tag),
                "attempted to deserialize a non-primitive NBT value with a primitive deserializer");

        final Class<?> wrappedType = ClassUtils.primitiveToWrapper(desiredType);

        // In cases where a byte turns into a boolean, the tag needs to be checked to ensure
        // that its value is 1 instead of 0.
        if(tag.method_10711() == 1 && wrappedType.equals(Boolean.class)) {
            // Only a byte of exactly 1 becomes true; 0, 2 or -1 all become false.
            return ((class_2481)tag).method_10698() == 1;
        }
        else {
            // The value comes back boxed, for example an Integer for type 3, and is cast to the
            // wrapper. Array types pass through primitiveToWrapper unchanged.
            return wrappedType.cast(TAG_DESERIALIZERS.get((int) tag.method_10711()).apply(tag));
        }
    }
}
