// Stands in for the field helper that FieldFinder calls (not in the first commit): ReflectionUtil's field reads and writes under the names it uses.
package unnamed;

public class FieldAccess extends ReflectionUtil {
    public static Object get(Object instance, ReflectiveFieldAccessor accessor) {
        return getFieldValue(instance, accessor);
    }

    public static boolean set(Object instance, ReflectiveFieldAccessor accessor, Object value) {
        return setFieldValue(instance, accessor, value);
    }

    /** The loader's water colour of a biome, which DefaultRenderSelector asks for where a loader gives it: its class
     * and method are named by hidden (empty) strings, so it is found nowhere. */
    public static final ReflectiveMethod setting = new ReflectiveMethod(new ClassHandle(""), "");

    /** The int a hook method gives for the object. */
    public static int getFieldValue(Object instance, ReflectiveMethod method) {
        try {
            return ((Number) method.resolve().invoke(instance)).intValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
