package net;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.OneArgFunction;

class SetDoubleFunction extends OneArgFunction {
   SetDoubleFunction(RenderGroup group) {
      super();
      this.host = group;
   }

   @Override
   public LuaValue call(LuaValue value) {
      MovementUtil.moveForward(value.todouble());
      return null;
   }

   final RenderGroup host;
}
