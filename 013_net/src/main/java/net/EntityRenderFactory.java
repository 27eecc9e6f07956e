/*
 * Registers the ze class under registryKey with a default scale of 0.7, and builds its model and
 * renderer when asked.
 */
package net;

import net.minecraft.client.IN;
import net.minecraft.client._q;
import net.minecraft.client.oc;
import net.minecraft.client.z0;
import net.minecraft.ze;

public class EntityRenderFactory extends RenderFactory {
   private static final String registryKey = "".toString();

	public EntityRenderFactory() {
		super(ze.class, registryKey, 0.7f);
	}

	@Override
	public _q createModel() {
		return new oc();
	}

	@Override
	public StateHolder createRenderer(_q t, float defaultScaleIn) {
		// Each call builds a new IN around the model t it is given; nothing is cached between
		// calls.
		return new IN(z0.K7().B(), t, defaultScaleIn);
	}
}
