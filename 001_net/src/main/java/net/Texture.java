/*
 * Exposes a texture's id, target and level, and releases it.
 */
package net;

public abstract interface Texture {
	public abstract int getTextureId();

	public abstract int getLevel();

	public abstract void release();

	public abstract int getTarget();
}
