package net;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.zW;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;

public final class PropertyTable extends LuaTable {

	static {

		if (getCache() == null) {

			setCache(new zW[4]);

		}

	}

	private final HashMap<LuaValue, LuaProperty> properties = new HashMap<LuaValue, LuaProperty>();

	private static zW[] cache;

	public void addProperty(String name, Supplier<LuaValue> getter, Consumer<LuaValue> setter) {

		zW[] usePropertyApply = getCache();

		properties.put(LuaValue.valueOf(name), new LuaProperty(getter, setter));

		if (zW.jk() != null) {

			setCache(new zW[3]);

		}

	}

	@Override
	public void set(LuaValue key, LuaValue value) {

		zW[] useCache = getCache();

		if (useCache != null && properties.containsKey(key)) {

			properties.get(key).getSetter().accept(value);

		}

		else {

			super.set(key, value);

		}

	}

	@Override
	public LuaValue get(LuaValue key) {

		zW[] useCache = getCache();

		// Without the cache array the table returns itself.
		if (useCache == null) {

			return this;

		}

		if (properties.containsKey(key)) {

			return properties.get(key).getGetter().get();

		}

		else {

			return super.get(key);

		}

	}

	/**
	 * Sets field cache array.
	 */
	public static void setCache(zW[] cache) {
		PropertyTable.cache = cache;
	}

	/**
	 * Gets field cache array.
	 */
	public static zW[] getCache() {
		return cache;
	}

}
