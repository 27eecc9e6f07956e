/*
 * A labeled button that carries a CycleOption for screens to read back. Here refreshLabel does
 * nothing and isEnabled returns true; subclasses such as SliderWidget override both.
 */
package net;

public class OptionWidget extends net.minecraft.client.ay {

	private CycleOption option = null;

	public OptionWidget(int id, int x, int y, int width, int height, CycleOption option, String displayString) {
		super(id, x, y, width, height, displayString);
		this.option = option;
	}

	public CycleOption getOption() {
		return this.option;
	}

	public void refreshLabel() {
	}

	public boolean isEnabled() {
		return true;
	}

	/** The game's button texture. */
	protected static final net.minecraft.t3 f = new net.minecraft.t3("textures/gui/widgets.png");

	/** 0 disabled, 1 shown, 2 under the mouse. */
	protected int a(boolean hover) {
		return !this.m ? 0 : hover ? 2 : 1;
	}
}
