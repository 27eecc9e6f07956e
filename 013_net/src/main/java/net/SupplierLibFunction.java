/*
 * Exposes a Java Supplier to Lua as a function; each call without arguments asks the supplier anew
 * for its result.
 */
package net;

import java.util.function.Supplier;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.LibFunction;

public final class SupplierLibFunction extends LibFunction {
	private final Supplier<LuaValue> supplier;
	
    @Override
    public LuaValue call() {
    	return supplier.get();
    }
    
    public SupplierLibFunction(Supplier<LuaValue> supplier)
    {
    	this.supplier = supplier;
    }
}
