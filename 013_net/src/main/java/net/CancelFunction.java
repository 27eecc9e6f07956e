/*
 * A Lua-callable, zero-argument function that marks its MoveEvent as cancelled when a script calls
 * it, returning Java null rather than a Lua value.
 */
package net;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.ZeroArgFunction;

class CancelFunction extends ZeroArgFunction {
  final MoveEvent event;
  final ScriptHost host;

  CancelFunction(ScriptHost host, MoveEvent event) {
    this.host = host;
    this.event = event;
  }

  @Override
  public LuaValue call() {
    this.event.setCancelled(true);
    return null;
  }
}
