package net;

import net.minecraft.client.bt;

/**
 * Reads and writes one float of a model part, as a FloatProperty names it.
 */
public interface FloatStore {
	float getValue(bt target);

	void setValue(bt target, float value);
}
