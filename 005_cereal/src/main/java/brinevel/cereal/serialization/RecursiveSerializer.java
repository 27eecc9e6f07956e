/*
 * Serializes any object that has at least one readable field into a compound, delegating each
 * field value to a fixed list of base-case serializers.
 */
package brinevel.cereal.serialization;

import com.google.common.collect.ImmutableList;

import net.minecraft.class_2520;

import brinevel.cereal.persistence.ReadInstruction;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * A serializer which can recursively serialize other nested objects which have fields.
 */
public class RecursiveSerializer implements Serializer {
    private final ImmutableList<Serializer> serializers;

    private RecursiveSerializer(ImmutableList<Serializer> serializers) {
        this.serializers = serializers;
    }

    public static RecursiveSerializer withBaseCases(ImmutableList<Serializer> serializers) {
        return new RecursiveSerializer(serializers);
    }

    /**
     * Walks the fields of the runtime class and all its superclasses, and accepts as soon as one
     * field has an ideal read instruction for this object.
     */
    @Override
    public boolean canSerialize(Object object) {
        return FieldUtils.getAllFieldsList(object.getClass()).stream()
                .anyMatch(f -> ReadInstruction.getIdealReadInstruction(f, object).isPresent());
    }

    /**
     * Field values are matched only against the list given at construction, so how deep nesting
     * can go depends on whether that list holds a recursive serializer.
     */
    @Override
    public class_2520 serializeToTag(Object object) {
        return Serializer.serializeAllPossibleFields(object, serializers);
    }
}
