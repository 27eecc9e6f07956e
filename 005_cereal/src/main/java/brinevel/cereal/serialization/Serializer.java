/*
 * Defines the contract for turning a Java value into a tag, plus the static helpers that drive it.
 * serializeSingleObject picks the first serializer in a list whose canSerialize accepts the value.
 * serializeAllPossibleFields applies that choice to every readable, non-null field of an object to
 * build a compound tag keyed by field name. The shared built-in lists fix the order in which
 * serializers are tried.
 */
package brinevel.cereal.serialization;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_2487;
import net.minecraft.class_2520;

import brinevel.cereal.persistence.ReadInstruction;
import brinevel.cereal.storage.BlockPosStorage;
import brinevel.cereal.storage.IdentifierStorage;
import brinevel.cereal.storage.ItemStackStorage;
import brinevel.cereal.util.CompoundTagBuilder;
import brinevel.cereal.util.Pair;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * An interface for types which can serialize certain Java types to Minecraft's CompoundTag system. A Serializer
 * is not inherently recursive as it has no defined way of serialzing fields; another Serializer needs to be wrapped
 * in the RecursiveSerializer class.
 */
public interface Serializer {
    /**
     * Order is priority, because serializeSingleObject stops at the first match, so primitives and
     * strings are claimed by PrimitiveSerializer before the storage types are asked.
     */
    ImmutableList<Serializer> BUILTINS = ImmutableList.<Serializer>builder().add(PrimitiveSerializer.newInstance())
            .add(ItemStackStorage.newInstance())
            .add(BlockPosStorage.newInstance())
            .add(IdentifierStorage.newInstance())
            .build();
    /**
     * The recursive serializer comes last, so it handles only values no built-in accepts, and its
     * base cases are the built-ins without itself.
     */
    ImmutableList<Serializer> BUILTINS_WITH_RECURSION = ImmutableList.<Serializer>builder()
            .addAll(BUILTINS)
            .add(RecursiveSerializer.withBaseCases(BUILTINS)).build();

    boolean canSerialize(Object object);

    class_2520 serializeToTag(Object object);

    static <T> class_2487 serializeAllPossibleFields(T object, List<Serializer> serializers) {
        // Walks all fields, inherited ones included, keeps those for which an ideal read
        // instruction exists, reads each value, drops nulls and serializes the rest; each name and
        // tag pair is passed to the builder's withTag. The combiner runs only for parallel
        // streams, and this stream is sequential.
        CompoundTagBuilder tagBuilder = FieldUtils.getAllFieldsList(object.getClass()).stream()
                .<Pair<String, Optional<ReadInstruction>>>map(f -> Pair.of(f.getName(), ReadInstruction.getIdealReadInstruction(f, object)))
                .filter(p -> p.getRight().isPresent())
                .map(p -> p.mapRight(Optional::get))
                .map(p -> p.mapRight(ReadInstruction::readAsObject))
                .filter(p -> p.getRight() != null)
                .map(p -> p.mapRight(o -> Serializer.serializeSingleObject(o, serializers)))
                .reduce(CompoundTagBuilder.newCompoundTag(), (b, p) -> p.combine(b::withTag), (n, o) -> n);

        return tagBuilder.build();
    }

    static <T> class_2520 serializeSingleObject(T object, List<Serializer> serializers) {
        // Throws a RuntimeException naming the value's simple class name when no serializer in the
        // list accepts it.
        Serializer serializer = serializers.stream()
                .filter(s -> s.canSerialize(object))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("Couldn't find a serializer for type " + object.getClass()
                        .getSimpleName() + ". If it's not possible to implement NbtSerializable, try explicitly " +
                        "specifying a Serializer."));

        return serializer.serializeToTag(object);
    }
}
