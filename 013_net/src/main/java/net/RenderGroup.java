package net;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;

/** What a loaded script runs in: its own globals, with the client's functions set in them. */
public abstract class RenderGroup {
    protected final Globals globals;

    protected RenderGroup(Globals globals) {
        this.globals = globals;
        globals.set("move", new SetDoubleFunction(this));
        globals.set("send", new LuaBridgeFunction(this));
    }

    /** Calls the script's global function of that name, if it has one. */
    protected LuaValue call(String name, LuaValue argument) {
        LuaValue function = globals.get(name);
        return function.isfunction() ? function.call(argument) : LuaValue.NIL;
    }
}
