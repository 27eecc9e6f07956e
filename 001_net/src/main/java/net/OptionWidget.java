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
}
