/*
 * Converts a boxed primitive, a byte, int or long array (primitive or boxed) or a String into a
 * tag by looking up a converter keyed on the value's runtime class. canSerialize tests whether
 * that lookup can succeed, and serializeToTag repeats the test before applying the converter, so
 * callers can probe a value first and serialize only what it accepts.
 */
package brinevel.cereal.serialization;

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
import net.minecraft.class_2519;
import net.minecraft.class_2520;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.ClassUtils;

/**
 * A serializer for primitive types, their boxed forms, primitive arrays and strings. Serializing any other type
 * fails with an exception.
 */
public class PrimitiveSerializer implements Serializer {
    /**
     * Keys are exact runtime classes, so a value matches only when its getClass() equals a key.
     * Boxed element arrays are unboxed with ArrayUtils.toPrimitive, so they produce the same tag
     * types as their primitive arrays. Boolean shares the byte tag type: true is stored as 1 and
     * false as 0, so true and a Byte of 1 give the same tag type and value.
     */
    private static final ImmutableMap<Class<?>, Function<Object, class_2520>> TAG_SERIALIZERS =
            ImmutableMap.<Class<?>, Function<Object, class_2520>>builder()
                    .put(Boolean.class, (Function<Object, class_2520>) b -> new class_2481((byte) ((Boolean) b ? 1 : 0)))
                    .put(Byte.class, (Function<Object, class_2520>) b -> new class_2481((Byte) b))
                    .put(byte[].class, (Function<Object, class_2520>)
                            ba -> new class_2479((byte[])ba))
                    .put(Byte[].class, (Function<Object, class_2520>) ba -> new class_2479(
                            ArrayUtils.toPrimitive((Byte[])ba)))
                    .put(Double.class, (Function<Object, class_2520>) d -> new class_2489((Double) d))
                    .put(Float.class, (Function<Object, class_2520>) f -> new class_2494((Float) f))
                    .put(Integer.class, (Function<Object, class_2520>) i -> new class_2497((Integer) i))
                    .put(int[].class, (Function<Object, class_2520>)
                            ia -> new class_2495(((int[])ia)))
                    .put(Integer[].class, (Function<Object, class_2520>) ia -> new class_2495(
                            ArrayUtils.toPrimitive((Integer[])ia)))
                    .put(Long.class, (Function<Object, class_2520>) l -> new class_2503((Long) l))
                    .put(long[].class, (Function<Object, class_2520>)
                            la -> new class_2501((long[])la))
                    .put(Long[].class, (Function<Object, class_2520>) la -> new class_2501(
                            ArrayUtils.toPrimitive((Long[])la)))
                    .put(Short.class, (Function<Object, class_2520>) s -> new class_2516((Short) s))
                    .put(String.class, (Function<Object, class_2520>) s -> new class_2519((String) s))
                    .build();

    /**
     * Instances come only from newInstance; the converters are static, so an instance holds no
     * state of its own.
     */
    private PrimitiveSerializer() { }

    public static PrimitiveSerializer newInstance() {
        return new PrimitiveSerializer();
    }

    @Override
    public boolean canSerialize(Object object) {
        // A null value is rejected before getClass is called. Objects always arrive boxed, so the
        // wrapper mapping leaves their class unchanged and the lookup is in effect on the runtime
        // class, e.g. Integer 5 matches Integer.class and an int[] matches int[].class.
        return object != null && TAG_SERIALIZERS
                .containsKey(ClassUtils.primitiveToWrapper(object.getClass()));
    }

    @Override
    public class_2520 serializeToTag(Object object) {
        // A null value fails with a NullPointerException and an unsupported type with an
        // IllegalStateException, both before any tag is built.
        Preconditions.checkNotNull(object, "attempted to serializeAllPossibleFields a null value to a tag");
        Preconditions.checkState(canSerialize(object), "attempted to serializeAllPossibleFields a non-primitive value with a " +
                "primitive serializer");

        // The raw runtime class is the key here; it agrees with canSerialize because the wrapper
        // mapping never changes the class of an object.
        return TAG_SERIALIZERS.get(object.getClass()).apply(object);
    }
}
