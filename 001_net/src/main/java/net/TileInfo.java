/*
 * Adapts a tile to the Slotted interface: slot, target and owner are all derived from the tile's
 * h() value, while width and height are fixed at -1. setTile must run before slot, target, label
 * or owner are read.
 */
package net;

import net.minecraft.r_;
import net.minecraft.ss;
import net.minecraft.uh;
import net.minecraft.vk;

public class TileInfo implements Slotted {
	private ss tile;
	
	@Override
	public int getSlot() {
		return r_.a(tile.h(), tile.f());
	}

	@Override
	public uh getTarget() {
		return tile.h();
	}

	@Override
	public String getLabel() {
		return DisplayNames.getDisplayName(tile);
	}

	@Override
	public vk getOwner() {
		return tile.b_4().d(tile.h());
	}
	
	@Override
	public int getWidth() {
		return -1;
	}
	
	@Override
	public int getHeight() {
		return -1;
	}
	
	public ss getTile() {
		return tile;
	}
	
	public void setTile(ss tile) {
		this.tile = tile;
	}	
}
