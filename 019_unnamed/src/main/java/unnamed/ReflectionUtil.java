package unnamed;

/** The reflection helpers ReflectiveMethod uses. */
public class ReflectionUtil {
    // The mod loader's hooks that ClientHooks hands on to where a loader is there: its hook class with its instance,
    // properties and resource loader fields and its methods, and the methods it adds to blocks and items. Their names
    // are hidden (empty) strings, so none is found and ClientHooks takes the game's own way.
    private static final ClassHandle hooksClass = new ClassHandle("");
    public static final ReflectiveFieldAccessor hooksInstance = new ReflectiveFieldAccessor(hooksClass, "");
    public static final ReflectiveFieldAccessor propertiesField = new ReflectiveFieldAccessor(hooksClass, "");
    public static final ReflectiveFieldAccessor resourceLoaderField = new ReflectiveFieldAccessor(hooksClass, "");
    public static final ReflectiveMethod sendMessageMethod = new ReflectiveMethod(hooksClass, "", null, true);
    public static final ReflectiveMethod sendPacketMethod = new ReflectiveMethod(hooksClass, "", null, true);
    public static final ReflectiveMethod renderEventMethod = new ReflectiveMethod(hooksClass, "", null, true);
    public static final ReflectiveMethod getResourceMethod = new ReflectiveMethod(hooksClass, "", null, true);
    public static final ReflectiveMethod blockActiveMethod = new ReflectiveMethod(new ClassHandle(net.minecraft.cZ.class.getName()), "", null, true);
    public static final ReflectiveMethod stackInteractMethod = new ReflectiveMethod(new ClassHandle(net.minecraft.jZ.class.getName()), "", null, true);

    /** The object a static field holds (the loader's hooks instance). */
    public static Object getInstance(ReflectiveFieldAccessor field) {
        return getFieldValue(null, field);
    }

    /** The value of a static field. */
    public static Object getFieldValue(ReflectiveFieldAccessor field) {
        return getFieldValue(null, field);
    }

    /** Calls a method on an object (null for a static one); null where the method is missing or fails. */
    public static Object invoke(Object target, ReflectiveMethod method, Object... args) {
        java.lang.reflect.Method found = method.resolve();
        if (found == null) {
            return null;
        }
        try {
            return found.invoke(target, args);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A static method's boolean answer; false where it gives none. */
    public static boolean invokeBoolean(ReflectiveMethod method, Object... args) {
        return invokeBooleanOn(null, method, args);
    }

    public static boolean invokeBooleanOn(Object target, ReflectiveMethod method, Object... args) {
        return Boolean.TRUE.equals(invoke(target, method, args));
    }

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
