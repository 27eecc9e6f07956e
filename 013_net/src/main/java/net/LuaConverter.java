package net;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;

/** Turns a Java value into the Lua value a script sees. */
public final class LuaConverter {
    private LuaConverter() {
    }

    public static LuaValue convert(Object value) {
        return value == null ? LuaValue.NIL : CoerceJavaToLua.coerce(value);
    }
}
