// FieldAccess: 002's name for the engine's field reader, 001's MinecraftHandles, which reads and sets the fields of
// 002's ReflectField handles (001's FieldAccessor).
package net;

import java.util.Objects;

public class FieldAccess {
    public static Object get(Object target, FieldAccessor handle) {
        return MinecraftHandles.getField(target, handle);
    }

    public static boolean set(Object target, FieldAccessor handle, Object value) {
        return MinecraftHandles.setField(target, handle, value);
    }

    public static Object readValue(Object target, FieldAccessor handle) {
        return get(target, handle);
    }

    public static boolean matchesValue(Object target, FieldAccessor handle, Object value) {
        return Objects.equals(get(target, handle), value);
    }
}
