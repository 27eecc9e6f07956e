package dortevex;

import net.minecraft.iv;
import net.minecraft.m7;

/**
 * Immutable pairing of an m7 position with an iv direction; because the constructor is private,
 * only this class itself can create instances.
 */
class PositionAndDirection {
	public final m7 position;
	public final iv direction;
	private PositionAndDirection(m7 position, iv direction) {
		this.position = position;
		this.direction = direction;
	}
}
