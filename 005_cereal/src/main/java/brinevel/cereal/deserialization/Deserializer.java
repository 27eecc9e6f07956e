package brinevel.cereal.deserialization;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.class_2487;
import net.minecraft.class_2520;

import brinevel.cereal.persistence.ReadInstruction;
import brinevel.cereal.persistence.WriteInstruction;
import brinevel.cereal.storage.BlockPosStorage;
import brinevel.cereal.storage.IdentifierStorage;
import brinevel.cereal.storage.ItemStackStorage;
import brinevel.cereal.util.Pair;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * Deserializes Minecraft tags from the {@link class_2487} format
 * to Java objects.
 *
 */
public interface Deserializer {

    /**
     * The built-in deserializers that are provided.
     */

    ImmutableList<Deserializer> BUILTINS = ImmutableList.<Deserializer>builder()
            .add(PrimitiveDeserializer.newInstance())
            .add(ItemStackStorage.newInstance())
            .add(BlockPosStorage.newInstance())
            .add(IdentifierStorage.newInstance())
            .build();

    /**
     * Returns true when the given tag can be deserialized by this deserializer to a
     * compatible type.
     * @param tag The tag to check against
     * @param desiredType The type to deserialize to
     * @return True if deserializable, false if not
     */

    boolean canDeserialize(Class<?> desiredType, class_2520 tag);

    /**
     * Attempts to deserialize a Java object from the NBT tag. It is the
     * implementation's job to make sure that it can do so safely and without
     * errors. In most cases, this can be done through a check of the name attribute,
     * and then validating that the tag type matches.
     * If serialization fails, either a safe type should be returned (for example,
     * {@link Optional#empty} should be returned for {@link Optional}), or an exception
     * should be thrown.
     * @param desiredType The expected type of the resulting object
     * @param tag The tag to deserialize.
     * @return An object representing the information contained in the tag.
     */

    Object deserializeFromTag(Class<?> desiredType, class_2520 tag);

    /**
     * Applies a method to load the state in the fields of a tag into another object. In general,
     * the best strategy is to attempt to correctly deserialize every field's value to their
     * original value, and inject those values into the object. These values can be injected via
     * reflection or setter methods.
     */

    static void loadStateOfSingleObject(Object object, class_2487 tag,
                                               ImmutableList<Deserializer> deserializers) {
        // If the object can be loaded through a callback, use that.
        if(object instanceof LoadableState) {
            ((LoadableState)object).loadStateFromTag(tag);
            // A LoadableState object handles the whole tag itself, so none of its fields are
            // visited by reflection, even ones marked Persistent.
            return;
        }

        // Combinations of all fields, none of which are final, and their writers
        final List<Pair<Field, WriteInstruction>> fieldsToWrite =
                FieldUtils.getAllFieldsList(object.getClass())
                        .stream()
                        .map(f -> Pair.of(f, WriteInstruction.getIdealWriteInstruction(f, object)))
                        .filter(p -> p.getRight().isPresent())
                        .map(p -> p.mapRight(Optional::get))
                        .collect(Collectors.toList());

        // The list covers inherited fields too, but only non-final fields marked Persistent
        // survive the filter. Writers are built for all of them before any tag key is checked, so
        // a Persistent setter name that can't be found throws even when the tag lacks that field.
        for(Pair<Field, WriteInstruction> fieldAndWriter : fieldsToWrite) {
            final Field workingField = fieldAndWriter.getLeft();
            final WriteInstruction writer = fieldAndWriter.getRight();

            // Skip the field if it isn't present in the tag
            if(!tag.method_10545(workingField.getName())) {
                // A missing key is not an error; the field keeps whatever value it already holds.
                continue;
            }
            // Tag keys are the Java field names, not the getter or setter names.
            final class_2520 fieldValue = Objects.requireNonNull(tag.method_10580(workingField.getName()));

            // This only decides between direct and nested loading. deserializeSingleObject repeats
            // the same first-match search over the same list.
            Optional<Deserializer> bestDeserializer = deserializers.stream()
                    .filter(d -> d.canDeserialize(workingField.getType(), fieldValue))
                    .findFirst();

            if(bestDeserializer.isPresent()) {
                writer.writeValue(deserializeSingleObject(workingField.getType(), fieldValue, deserializers));

            }
            else {
                // Load the object, and recursively call this function.
                ReadInstruction reader = ReadInstruction.getIdealReadInstruction(workingField, object)
                        .orElseThrow(() -> new RuntimeException("Failed to read the value of field " +
                                workingField.getName() + " to load its state."));

                // Type ID 10 is a compound tag
                if(fieldValue.method_10711() == 10) {
                    // The nested object is the field's current value, filled in place. The field
                    // itself is never reassigned, so it must already hold an instance.
                    loadStateOfSingleObject(reader.readAsObject(), (class_2487)fieldValue, deserializers);
                }
                else {
                    // Fields handled earlier in this loop have already been written and keep their
                    // new values when this throws.
                    throw new RuntimeException("Failed to deserialize the value of field " +
                            workingField.getName() + " as its tag wasn't a compound tag.");
                }
            }
        }
    }

    /**
     * Attempts to deserialize a single object by searching a list of potential deserializers
     * and using the first one capable of loading the object.
     * @param desiredType The expected type of the object to deserialize.
     * @param tag The tag to deserialize from.
     * @return The deserialized object.
     */

    static Object deserializeSingleObject(Class<?> desiredType,
                                                class_2520 tag,
                                                ImmutableList<Deserializer> deserializers) {
        // List order is priority: the first deserializer that accepts both the type and the tag
        // wins, and having none is an error.
        Deserializer deserializer = deserializers
                .stream()
                .filter(s -> s.canDeserialize(desiredType, tag))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("Couldn't find a deserializer for type " +
                        desiredType.getSimpleName() +
                        ". If it's not possible to implement NbtDeserializable, try explicitly specifying a Deserializer."));
        return deserializer.deserializeFromTag(desiredType, tag);
    }
}
