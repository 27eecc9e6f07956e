/*
 * Exposes one float held by a bt target as a FloatSource. Reads and writes both go through the
 * FloatStore accessor with that target, and the label serves only as the string form.
 */
package net;

import net.minecraft.client.bt;

public class FloatProperty implements FloatSource {
	private String label;
	private bt target;
	private FloatStore accessor;
	
	public FloatProperty(String label, bt target, FloatStore accessor) {
		this.label = label;
		this.target = target;
		this.accessor = accessor;
	}
	
	@Override
	public DataType getType() {
		return DataType.FLOAT;
	}
	
	@Override
	public float getValue() {
		return readValue();
	}
	
	public float readValue() {
		return accessor.getValue(target);
	}
	
	public void setValue(float value) {
		accessor.setValue(target, value);
	}
	
	// 001's callers' name for setValue.
	public void writeValue(float value) {
		setValue(value);
	}

	@Override
	public String toString() {
		return label;
	}
}
