/*
 * Wraps one mutable class_2487 and writes typed entries into it through chained calls that each
 * return the same builder.
 */
package brinevel.cereal.util;

import java.util.UUID;

import net.minecraft.class_2487;
import net.minecraft.class_2520;

/**
 * A utility for constructing {@link class_2487} instances.
 */
public class CompoundTagBuilder {
    /**
     * Shared by every with* call and handed out unchanged by build.
     */
    private class_2487 workingTag;

    private CompoundTagBuilder(class_2487 workingTag) {
        this.workingTag = workingTag;
    }

    public static CompoundTagBuilder newCompoundTag() {
        return new CompoundTagBuilder(new class_2487());
    }

    /**
     * Wraps the result of method_10553 on the given tag rather than the tag itself, unlike
     * ListTagBuilder.update, which wraps the caller's list directly.
     */
    public static CompoundTagBuilder update(class_2487 workingTag) {
        return new CompoundTagBuilder(workingTag.method_10553());
    }

    /**
     * Serializer.serializeAllPossibleFields uses this as its reduce accumulator, so a sequential
     * stream fills one builder with every field tag.
     */
    public CompoundTagBuilder withTag(String name, class_2520 value) {
        workingTag.method_10566(name, value);
        return this;
    }

    public CompoundTagBuilder withByte(String name, byte value) {
        workingTag.method_10567(name, value);
        return this;
    }

    public CompoundTagBuilder withShort(String name, short value) {
        workingTag.method_10575(name, value);
        return this;
    }

    public CompoundTagBuilder withInt(String name, int value) {
        workingTag.method_10569(name, value);
        return this;
    }

    public CompoundTagBuilder withLong(String name, long value) {
        workingTag.method_10544(name, value);
        return this;
    }

    public CompoundTagBuilder withUuid(String name, UUID value) {
        workingTag.method_10560(name, value);
        return this;
    }

    public CompoundTagBuilder withFloat(String name, float value) {
        workingTag.method_10548(name, value);
        return this;
    }

    public CompoundTagBuilder withDouble(String name, double value) {
        workingTag.method_10549(name, value);
        return this;
    }

    public CompoundTagBuilder withString(String name, String value) {
        workingTag.method_10582(name, value);
        return this;
    }

    public CompoundTagBuilder withByteArray(String name, byte[] value) {
        workingTag.method_10570(name, value);
        return this;
    }

    public CompoundTagBuilder withIntArray(String name, int[] value) {
        workingTag.method_10539(name, value);
        return this;
    }

    public CompoundTagBuilder withLongArray(String name, long[] value) {
        workingTag.method_10564(name, value);
        return this;
    }

    public CompoundTagBuilder withBoolean(String name, boolean value) {
        workingTag.method_10556(name, value);
        return this;
    }

    /**
     * Returns the working tag itself, not a copy, so with* calls made after build still change the
     * returned tag.
     */
    public class_2487 build() {
        return workingTag;
    }
}
