/*
 * A horizontal slider bound to a CycleOption. A press on the button maps the mouse x to a progress
 * in 0..1, writes it to the option, relabels through PageListScreen.describeEntry and sets
 * dragging. A release clears dragging. While dragging, each draw may follow the mouse the same
 * way.
 */
package net;

import net.minecraft.tS;

public class SliderWidget extends OptionWidget {
	private float sliderValue = 1.0F;
	public boolean dragging;
	private CycleOption option = null;

	public SliderWidget(int id, int x, int y, int width, int height, CycleOption option, String displayString) {
		super(id, x, y, width, height, option, displayString);
		this.option = option;
		this.sliderValue = option.getProgress();
		this.k_2 = PageListScreen.describeEntry(option, width);
	}

	@Override
	protected int a(boolean hover) {
		return 0;
	}

	@Override
	protected void b(net.minecraft.client.K c, int mouseX, int mouseY) {
		if (!this.n_2)
			return;
		if (this.dragging && !net.minecraft.client.aU.l()) {
			// The knob is 4 pixels wide on each side, so its travel is the width minus 8, starting
			// 4 pixels in. For example, with width 150 at x 0 and the mouse at 75, the value is
			// 71/142 = 0.5.
			this.sliderValue = (float) (mouseX - (this.i_2 + 4)) / (float) (this.g - 8);
			this.sliderValue = tS.a(this.sliderValue, 0.0F, 1.0F);
			this.option.setProgress(this.sliderValue);
			// Read back so the knob shows the progress the option stored, not the raw mouse value.
			this.sliderValue = this.option.getProgress();
			this.k_2 = PageListScreen.describeEntry(this.option, this.g);
		}
		c.ad().a(this.f);
		net.minecraft.client.ff.c(1.0F, 1.0F, 1.0F, 1.0F);
		// Two 4-pixel halves are taken from the left and right edges of the texture row at v 66,
		// making an 8-pixel knob.
		this.b(this.i_2 + (int) (this.sliderValue * (float) (this.g - 8)), this.j, 0, 66, 4, 20);
		this.b(this.i_2 + (int) (this.sliderValue * (float) (this.g - 8)) + 4, this.j, 196, 66, 4, 20);
	}

	@Override
	public boolean c(net.minecraft.client.K c, int i, int j) {
		if (!super.c(c, i, j)) {
			return false;
		}
		this.sliderValue = (float) (i - (this.i_2 + 4)) / (float) (this.g - 8);
		this.sliderValue = tS.a(this.sliderValue, 0.0F, 1.0F);
		this.option.setProgress(this.sliderValue);
		this.k_2 = PageListScreen.describeEntry(this.option, this.g);
		this.dragging = true;
		return true;
	}

	@Override
	public void a(int i, int j) {
		this.dragging = false;
	}

	@Override
	public void refreshLabel() {
		this.sliderValue = this.option.getProgress();
	}

	@Override
	public boolean isEnabled() {
		return false;
	}
}
