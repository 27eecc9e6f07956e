package brinevel.cereal.persistence;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * An instruction to read the value of an object that has been applied
 * to a {@link Field} through a {@link MethodHandle}.
 */

public class MethodHandleReader implements ReadInstruction {

    /**
     * The handle is bound to one receiver at creation, so each reader serves a single object.
     */
    private final MethodHandle handle;

    private MethodHandleReader(MethodHandle handle) {
        this.handle = handle;
    }

    /**
     * Constructs a new instance of {@link MethodHandleReader} from a field of
     * the object.
     * @param lookupStrategy The strategy to look up the function
     * @param fieldToRead The field to read
     * @param workingObject The object to read from
     * @param <T> The type of the object
     * @return A new instance of {@link MethodHandleReader}
     */

    public static <T> MethodHandleReader fromField(MethodHandles.Lookup lookupStrategy,
                                                   Field fieldToRead,
                                                   T workingObject) {
        // With the accessible flag set, unreflectGetter skips its access check, which lets private
        // fields of any class be read through this lookup.
        if(!fieldToRead.isAccessible()) {
            fieldToRead.setAccessible(true);
        }

        try {
            // bindTo fixes the receiver, leaving a handle that takes no arguments.
            return new MethodHandleReader(lookupStrategy.unreflectGetter(fieldToRead)
                    .bindTo(workingObject));
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException("Failed to obtain a MethodHandle for reading field " +
                    fieldToRead.getName() +". Is any additional protection present?", e);
        }
    }

    /**
     * Constructs a new instance of {@link MethodHandleReader} from a getter method
     * reference.
     * @param lookupStrategy The strategy to use to find the method
     * @param getterMethod The getter method
     * @param workingObject The object to read from
     * @param <T> The type of object
     * @return The {@link MethodHandleReader}
     */

    public static <T> MethodHandleReader fromGetterMethod(MethodHandles.Lookup lookupStrategy,
                                                          Method getterMethod,
                                                          T workingObject) {
        // As with fields, setting the flag makes unreflect skip its access check.
        if(!getterMethod.isAccessible()) {
            getterMethod.setAccessible(true);
        }

        try {
            return new MethodHandleReader(lookupStrategy.unreflect(getterMethod)
                    .bindTo(workingObject));
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException("Failed to obtain a MethodHandle for the getter " +
                    getterMethod.getName() + ". Is any additional protection present?", e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object readAsObject() {
        try {
            // invoke adapts the result to Object, so primitive field values arrive boxed.
            return handle.invoke();
        }
        catch (Throwable t) {
            // Any Throwable thrown by the getter, checked or not, is rethrown wrapped in an
            // unchecked exception.
            throw new RuntimeException("An unexpected error occurred while reading a value from an object.", t);
        }
    }
}
