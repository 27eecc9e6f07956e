/*
 * Chained setters, each returning this, collect position, size, inset and style; build passes them
 * to the Owner constructor with null as the last argument. Fields left unset stay 0, and style
 * stays null.
 */
package dortevex;

import net.minecraft.t_;

public class OwnerBuilder {
	private int x, y, width, height, innerX, innerY;
	private Style style;

	protected OwnerBuilder() {}
	public OwnerBuilder position(int x, int y) {
		this.x = x;
		this.y = y;

		return this;
	}
	public OwnerBuilder size(int width, int height) {
		this.width = width;
		this.height = height;

		return this;
	}
	public OwnerBuilder inset(int innerX, int innerY) {
		this.innerX = innerX;
		this.innerY = innerY;

		return this;
	}
	public OwnerBuilder style(Style a) {
		style = a;

		return this;
	}
	/**
	 * Owner.prepare runs before construction; Owner.load gets a new two-element array only when
	 * t_.n_2() is false.
	 */
	public Owner build() {
		Owner.prepare();

		Owner k = new Owner(x, y, width, height, innerX, innerY, style, null);

		if (!t_.n_2()) {
			Owner.load(new int[2]);
		}

		return k;
	}
}
