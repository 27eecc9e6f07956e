package unnamed;

/** The reflection helpers ReflectiveMethod uses. */
public class ReflectionUtil {
    /** Whether a method's parameter types are exactly the ones asked for. */
    public static boolean parametersMatch(Class[] wanted, Class[] actual) {
        return java.util.Arrays.equals(wanted, actual);
    }

    /** 017's BooleanFieldFinder: the fields of a type that hold the value (001's FieldUtils does the work). */
    public static java.lang.reflect.Field[] filterFields(Object instance, java.lang.reflect.Field[] fields, Class fieldType, Object value) {
        return net.FieldUtils.filterFieldsByValue(instance, fields, fieldType, value);
    }

    /** 017's BooleanFieldFinder: the index-th field of a type declared after a field. */
    public static java.lang.reflect.Field findCounterpart(Class owner, java.lang.reflect.Field after, Class fieldType, int index) {
        return net.FieldUtils.findFieldAfter(owner, after, fieldType, index);
    }

    /** The value of an accessor's field in an object (null for a static field); null where the field is missing or can't be read. */
    public static Object getFieldValue(Object instance, ReflectiveFieldAccessor accessor) {
        try {
            java.lang.reflect.Field field = accessor.getField();
            return field == null ? null : field.get(instance);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Sets an accessor's field in an object (null for a static field); false where it can't. */
    public static boolean setFieldValue(Object instance, ReflectiveFieldAccessor accessor, Object value) {
        try {
            java.lang.reflect.Field field = accessor.getField();
            if (field == null) {
                return false;
            }
            field.set(instance, value);
            return true;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            return false;
        }
    }
}
