package brinevel.cereal.persistence;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * An instruction to deserialize the state of an object and assign it
 * to a {@link Field} within the working object through a {@link MethodHandle}.
 */

public class MethodHandleWriter implements WriteInstruction {

    /**
     * The handle is bound to one receiver at creation and takes only the value to write.
     */
    private final MethodHandle handle;

    /**
     * Generates a {@link MethodHandleWriter} from a field and an object. Lookup
     * privilege is determined by the type of lookup strategy provided.
     * @param lookupStrategy The lookup strategy
     * @param fieldToWrite The field to write to
     * @param workingObject The object to write to
     * @param <T> The type of object
     * @return A {@link MethodHandleWriter}
     */

    public static <T> MethodHandleWriter fromField(MethodHandles.Lookup lookupStrategy,
                                                   Field fieldToWrite,
                                                   T workingObject) {
        // With the accessible flag set, unreflectSetter skips its access check, so private fields
        // can be written through this lookup.
        if(!fieldToWrite.isAccessible()) {
            fieldToWrite.setAccessible(true);
        }

        try {
            return new MethodHandleWriter(lookupStrategy.unreflectSetter(fieldToWrite)
                    .bindTo(workingObject));
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException("Failed to obtain a MethodHandle for reading field " +
                    fieldToWrite.getName() +". Is any additional protection present?", e);
        }
    }

    /**
     * Wraps a method handle that is already bound to the working object.
     * @param handle The bound method handle
     */

    private MethodHandleWriter(MethodHandle handle) {
        this.handle = handle;
    }

    /**
     * Creates a new {@link MethodHandleWriter} from a setter method.
     * @param lookupStrategy The lookup strategy
     * @param setterMethod The setter method
     * @param workingObject The object to write to
     * @param <T> The type of object to write to
     * @return A {@link MethodHandleWriter}
     */

    public static <T> MethodHandleWriter fromSetterMethod(MethodHandles.Lookup lookupStrategy,
                                                          Method setterMethod,
                                                          T workingObject) {
        // As with fields, setting the flag makes unreflect skip its access check.
        if(!setterMethod.isAccessible()) {
            setterMethod.setAccessible(true);
        }

        try {
            // Once the receiver is bound, the setter's single parameter is all that remains.
            return new MethodHandleWriter(lookupStrategy.unreflect(setterMethod)
                    .bindTo(workingObject));
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException("Failed to obtain a MethodHandle for the getter " +
                    setterMethod.getName() + ". Is any additional protection present?", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void writeValue(Object value) {
        try {
            // invoke converts the Object argument to the parameter type, so a boxed Integer is
            // unboxed into an int field or setter. A null or mismatched value fails here and is
            // rethrown wrapped.
            handle.invoke(value);
        }
        catch (Throwable t) {
            throw new RuntimeException("An unexpected error occurred while reading a value from an object.", t);
        }
    }
}
