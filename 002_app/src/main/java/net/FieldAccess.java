// FieldAccess: 002's name for the engine's field reader, 001's MinecraftHandles, which reads and sets the fields of
// 002's ReflectField handles (001's FieldAccessor).
package net;

import java.util.Objects;

public class FieldAccess {
    /** The name fields of the block entities whose names ComponentTextHelper reads and sets. */
    public static final FieldAccessor CUSTOM_NAME = new FieldAccessor(new ClassRef(net.minecraft.u90edu660eu6770_JC.class), String.class);
    public static final FieldAccessor DISPLAY_NAME = new FieldAccessor(new ClassRef(net.minecraft.u90edu660eu6770_Jz.class), String.class);
    public static final FieldAccessor INVENTORY_NAME = new FieldAccessor(new ClassRef(net.minecraft.u90edu660eu6770_Js.class), String.class);
    public static final FieldAccessor CONTAINER_NAME = new FieldAccessor(new ClassRef(net.minecraft.u90edu660eu6770_Ja.class), String.class);

    public static Object getValue(Object target, FieldAccessor handle) {
        return get(target, handle);
    }

    public static boolean setValue(Object target, FieldAccessor handle, Object value) {
        return set(target, handle, value);
    }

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
