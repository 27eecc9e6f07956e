package net;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.OneArgFunction;

class LuaLogFunction extends OneArgFunction {
   final ScriptEngine owner;

   LuaLogFunction(ScriptEngine owner) {
      this.owner = owner;
   }

   @Override
   public LuaValue call(LuaValue value) {
      ClientLog.print(value.toString(), true);
      return value;
   }
}
