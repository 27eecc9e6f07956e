package net;

/** A binding that makes a whole library table for Lua out of a packet. */
public abstract class LuaLibraryFunction<T extends net.minecraft.Dn<?>> extends LuaBinding<T> {
    public LuaLibraryFunction(int id) {
        super(id);
    }
}
