package net;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

class LuaBridgeFunction extends VarArgFunction {
   final RenderGroup owner;

   LuaBridgeFunction(RenderGroup owner) {
      this.owner = owner;
   }

   public Varargs onInvoke(Varargs args) {
      ScriptEngine.INSTANCE.invokeCallback(args.arg(1).toint(), true, args);
      return args;
   }
}
