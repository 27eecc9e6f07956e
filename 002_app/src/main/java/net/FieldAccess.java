// FieldAccess: 002's name for the engine's field reader (001's MinecraftHandles), over 002's ReflectField handles.
package net;

import java.lang.reflect.Field;
import java.util.Objects;

public class FieldAccess {
    public static Object get(Object target, ReflectField handle) {
        try {
            Field field = handle.getField();
            return field == null ? null : field.get(target);
        } catch (Throwable e) {
            Logger2.e("Error getting field: " + handle.getField() + ": " + e);
            return null;
        }
    }

    public static boolean set(Object target, ReflectField handle, Object value) {
        try {
            Field field = handle.getField();
            if (field == null) {
                return false;
            }
            field.set(target, value);
            return true;
        } catch (Throwable e) {
            Logger2.e("Error setting field: " + handle.getField() + ": " + e);
            return false;
        }
    }

    public static Object readValue(Object target, ReflectField handle) {
        return get(target, handle);
    }

    public static boolean matchesValue(Object target, ReflectField handle, Object value) {
        return Objects.equals(get(target, handle), value);
    }
}
