// Stands in for the field provider ReflectiveFieldAccessor makes from a class and a field name (not in the first commit).
package unnamed;

import java.lang.reflect.Field;

public class FieldAccessor2 implements net.FieldProvider {
    private final ClassHandle owner;
    private final String name;

    public FieldAccessor2(ClassHandle owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    /** The field of that name declared by the class; null where the class or the field is missing. */
    @Override
    public Field getField() {
        Class<?> type = owner.loadClass();
        try {
            return type == null ? null : type.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
