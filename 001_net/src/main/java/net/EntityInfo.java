/*
 * Adapts an entity to the Slotted interface, reading its values afresh on every call; setEntity
 * must run before any getter, since each getter dereferences the stored entity.
 */
package net;

import net.minecraft.jD;
import net.minecraft.jx;
import net.minecraft.uh;
import net.minecraft.vk;

public class EntityInfo implements Slotted {
	private jx entity;
	
	@Override
	public int getSlot() {
		// Masking with Integer.MAX_VALUE clears the sign bit, so the slot is never negative; for
		// example, low bits 0xFFFFFFFF give 0x7FFFFFFF.
		return (int)(entity.al().getLeastSignificantBits() & Integer.MAX_VALUE);
	}

	@Override
	public uh getTarget() {
		return entity.g_3().h;
	}

	@Override
	public vk getOwner() {
		return entity.g_3().g;
	}

	@Override
	public String getLabel() {
		return LanguageLoader.isDisabled() || entity.d_4() ? entity.an() : null;
	}

	@Override
	public int getWidth() {
		return !LanguageLoader.isEnabled() || entity instanceof jD ? (int)((jD)entity).b_3() : 0;
	}

	@Override
	public int getHeight() {
		return LanguageLoader.isDisabled() || entity instanceof jD ? (int)((jD)entity).a_4() : 0;
	}

	public jx getEntity() {
		return entity;
	}

	public void setEntity(jx entity) {
		this.entity = entity;
	}
}
