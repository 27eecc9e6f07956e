/*
 * Exposes a no-argument Lua callable that asks its ScriptHost to perform its action each time Lua
 * invokes it, and returns null from the call.
 */
package net;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.ZeroArgFunction;

class ActionFunction extends ZeroArgFunction {
    final ScriptHost owner;

    ActionFunction(ScriptHost script) {
        super();
        owner= script;
    }
    @Override
    public LuaValue call() {
        owner.performAction();
        return null;
    }
}
