package net;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.Varargs;

/**
 * A binding between Lua values and instances of {@code T}.
 * @param <T> the bound type
 */
public abstract class LuaBinding<T extends net.minecraft.Dn<?>> {

	/**
	 * The id of the binding.
	 */
	private final int id;
	
	/**
	 * Creates a new binding with the given id.
	 * @param id the binding id
	 */
	public LuaBinding(int id) {
		this.id = id;
	}

	/**
	 * Builds an instance from the given Lua arguments.
	 * @param data the Lua arguments
	 * @return the built instance
	 */
	public abstract T build(Varargs data);

	/**
	 * Converts the given instance to a Lua table.
	 */
	public abstract LuaTable toLuaTable(net.minecraft.Dn<?> tileEntity);
	
	public int getId() {
		return id;
	}
	
	private static int dispatcherId;

	static {
		if (getFlag() != 0) {
			setFlag(115);
		}
	}

   public static void setFlag(int flag) {
      dispatcherId = flag;
   }

   public static int getFlag() {
      return dispatcherId;
   }

   /**
    * Returns 42 while the flag is unset, otherwise 0.
    */
   public static int getCode() {
      if (getFlag() == 0) {
         return 42;
      }

      return 0;
   }
}
