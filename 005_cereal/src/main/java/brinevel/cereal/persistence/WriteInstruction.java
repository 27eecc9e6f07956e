package brinevel.cereal.persistence;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Optional;

/**
 * An instruction to deserialize the state of an object and assign it to a {@link Field}.
 * These are not bound to a field, so the field passed in must still make sense or it will
 * result in a {@link java.lang.ClassCastException}.
 *
 */

public interface WriteInstruction {

    /**
     * Creates the best possible {@link WriteInstruction} for the specified field.
     * @param fieldToWrite The field to write to. Additional constraints are placed on whether
     *                     the field is final or not, as it is impossible to write to a field
     *                     that is both annotated and final.
     * @param workingObject The object to write
     * @return A {@link WriteInstruction} to write to the field
     */

    static Optional<WriteInstruction> getIdealWriteInstruction(Field fieldToWrite,
                                                               Object workingObject) {
        // Final fields are dropped before the annotation is looked at, so a final Persistent field
        // is skipped silently on load, even if a setter is named.
        if(Modifier.isFinal(fieldToWrite.getModifiers())) {
            return Optional.empty();
        }

        // Fields without the annotation are never written.
        if(fieldToWrite.isAnnotationPresent(Persistent.class)) {
            return getPersistentWriteInstruction(fieldToWrite.getAnnotation(Persistent.class),
                    fieldToWrite, workingObject);
        }
        return Optional.empty();
    }

    /**
     * Creates a WriteInstruction from the information provided within the Persistent
     * annotation on the passed in field.
     * @param persistenceInfo The persistence information of the field to write to
     * @param fieldToWrite The field to write to
     * @param workingObject The object to write
     * @return Gets a {@link WriteInstruction} from the the specified field and its
     * respective annotation
     */

    static Optional<WriteInstruction> getPersistentWriteInstruction(Persistent persistenceInfo,
                                                                    Field fieldToWrite,
                                                                    Object workingObject) {
        final String setterName = persistenceInfo.setter();

        // The default empty setter name means the field is assigned directly.
        if(setterName.isEmpty()) {
            return Optional.of(MethodHandleWriter.fromField(MethodHandles.lookup(),
                    fieldToWrite, workingObject));
        }
        else {
            try {
                // getMethod matches parameter types exactly and finds only public methods. For an
                // int field, a setter taking Integer or Object is not found.
                final Method setterMethod =
                        workingObject.getClass().getMethod(setterName, fieldToWrite.getType());

                return Optional.of(MethodHandleWriter.fromSetterMethod(MethodHandles.lookup(),
                        setterMethod, workingObject));
            }
            catch (NoSuchMethodException e) {
                // A named setter that can't be found is an error, with no fallback to assigning
                // the field.
                throw new RuntimeException("Failed to find a method by the name of " +
                        setterName + " in class " + workingObject.getClass().getSimpleName() + ". Does the method exist?");
            }
        }
    }

    /**
     * Writes the provided object instance to the result object, through the
     * use of whatever means this implementation decided to use.
     * @param value The new value to write to the field. The type of the object is
     * not checked prior to the call, so if the type is incompatible, an exception
     * will be thrown.
     */

    void writeValue(Object value);
}
