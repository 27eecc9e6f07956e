// Stands in for the field helper that FieldFinder calls (not in the first commit): ReflectionUtil's field reads and writes under the names it uses.
package unnamed;

public class FieldAccess extends ReflectionUtil {
    public static Object get(Object instance, ReflectiveFieldAccessor accessor) {
        return getFieldValue(instance, accessor);
    }

    public static boolean set(Object instance, ReflectiveFieldAccessor accessor, Object value) {
        return setFieldValue(instance, accessor, value);
    }
}
