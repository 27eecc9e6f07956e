/*
 * Holds a name, description, ResourceId type, ModelElement buffers and scale, set only by the
 * constructor and read back through getters.
 */
package net;

import net.minecraft.ResourceId;

public class PassInfo {
	private String name = null;
	private String description = null;
	private ResourceId type = null;
	private ModelElement[] buffers = null;
	private float scale = 0.0F;

	public PassInfo(String name, String description, ResourceId type, ModelElement[] buffers, float scale) {
		this.name = name;
		this.description = description;
		this.type = type;
		this.buffers = buffers;
		this.scale = scale;
	}

	public String getName() {
		return this.name;
	}

	public String getDescription() {
		return this.description;
	}

	public ResourceId getType() {
		return this.type;
	}

	/**
	 * Returns the stored array itself, not a copy, so writes to it change this PassInfo.
	 */
	public ModelElement[] getBuffers() {
		return this.buffers;
	}

	public float getScale() {
		return this.scale;
	}
}
