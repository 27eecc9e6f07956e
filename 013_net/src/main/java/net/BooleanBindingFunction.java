/*
 * Binds a Pl holding a boolean to Lua: build creates one from a call's arguments, and toLuaTable
 * exposes an existing one as a table with one readable and writable property.
 */
package net;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

public final class BooleanBindingFunction extends LuaBinding<net.minecraft.Pl> {

	private static final String propertyName;

	static {

		char[] charArray = "".toCharArray();
		int i = 0;
		if (charArray.length > 0) do {
			charArray[i] = (char) (charArray[i] ^ 3 ^ switch (i % 7) {
				case 0 -> 91;
				case 1 -> 118;
				case 2 -> 17;
				case 3 -> 1;
				case 4 -> 96;
				case 5 -> 34;
				default -> 31;
			});
			i++;
		} while (i < charArray.length);
		propertyName = new String(charArray).intern();
	}

	public BooleanBindingFunction() {
		super(3);
	}

	@Override
	public net.minecraft.Pl build(Varargs args) {
		// LuaValue.toboolean follows Lua truth, so only nil and false give false.
		return new net.minecraft.Pl(args.arg(2).toboolean());
	}

	@Override
	public LuaTable toLuaTable(net.minecraft.Dn<?> value) {
		net.minecraft.Pl booleanValue = (net.minecraft.Pl) value;
		var propertyTable = new PropertyTable();
		// Both lambdas capture booleanValue, so reads and writes through the table go to that same
		// Pl.
		propertyTable.addProperty(propertyName, () -> LuaValue.valueOf(booleanValue.t()), v -> booleanValue.T(v.toboolean()));
		return propertyTable;
	}
}
