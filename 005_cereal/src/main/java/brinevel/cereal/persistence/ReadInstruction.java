package brinevel.cereal.persistence;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Optional;

/**
 * An instruction to read and return the value of an object. Instructions are assigned
 * a {@link Field} and a working object on creation. Ideally, they will read the appropriate
 * value of the object, but if they do not, then an error can occur during deserialization.
 *
 */

public interface ReadInstruction {

    /**
     * Creates the best matching read instruction for the given field. If no
     * annotation is present on the field, the method will return empty.
     * @param fieldToRead The field to read
     * @param workingObject The object to read from
     * @return Returns an optional read instruction. If no instruction can be
     * created, it returns empty and calls the field an ignored field.
     */

    static Optional<ReadInstruction> getIdealReadInstruction(Field fieldToRead,
                                                             Object workingObject) {
        // Only Persistent fields get a reader. Any other field yields empty, which the loader
        // turns into an error for nested compound values.
        if(fieldToRead.isAnnotationPresent(Persistent.class)) {
            return getPersistentReadInstruction(
                    fieldToRead.getAnnotation(Persistent.class),
                    fieldToRead,
                    workingObject);
        }
        return Optional.empty();

    }

    /**
     * Constructs a read intruction from a field with a {@link brinevel.cereal.persistence.Persistent}
     * annotation on it.
     * @param persistenceInfo The annotation on the field
     * @param fieldToRead The field to read
     * @param workingObject The object to read from
     * @return The ideal read instruction for the given annotation
     */

    static Optional<ReadInstruction> getPersistentReadInstruction(Persistent persistenceInfo,
                                                                  Field fieldToRead,
                                                                  Object workingObject) {
        final String getterName = persistenceInfo.getter();

        // The default empty getter name means the field itself is read.
        if(getterName.isEmpty()) {
            return Optional.of(MethodHandleReader.fromField(MethodHandles.lookup(),
                    fieldToRead, workingObject));
        }
        else {
            try {
                // getMethod finds only public methods, inherited ones included, and here only ones
                // with no parameters. A non-public getter or one that takes arguments is not
                // found.
                final Method getterMethod = workingObject
                        .getClass()
                        .getMethod(getterName);

                // The getter is bound to the working object, so it is called with no arguments.
                return Optional.of(MethodHandleReader.fromGetterMethod(MethodHandles.lookup(),
                        getterMethod, workingObject));
            }
            catch (NoSuchMethodException e) {
                // A named getter that can't be found is an error, with no fallback to reading the
                // field.
                throw new RuntimeException("Failed to find a method by the name of " +
                        getterName + " in class " + workingObject.getClass().getSimpleName() + ". Does the method exist?");
            }
        }
    }

    /**
     * Retrieves the contents of the specified field for the object
     * that it was initialized for.
     * @return A new object that represents the value of the annotated field. In some cases,
     * this will be the raw object, but in others (like primitive types), they are wrapped.
     */

    Object readAsObject();
}
