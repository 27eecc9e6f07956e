package net;

import java.util.function.Consumer;
import java.util.function.Supplier;
import org.luaj.vm2.LuaValue;

/** A field of a Lua table backed by a getter and a setter on the Java side. */
public final class LuaProperty {
    private final Supplier<LuaValue> getter;
    private final Consumer<LuaValue> setter;

    public LuaProperty(Supplier<LuaValue> getter, Consumer<LuaValue> setter) {
        this.getter = getter;
        this.setter = setter == null ? value -> { } : setter;
    }

    public Supplier<LuaValue> getGetter() {
        return getter;
    }

    public Consumer<LuaValue> getSetter() {
        return setter;
    }
}
