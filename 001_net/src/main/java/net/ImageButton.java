/*
 * A 22x20 button without a label. When n_2 is true it runs the inherited draw, then overlays a
 * 16x16 icon inset 3 pixels right and 2 down.
 */
package net;

import net.minecraft.t3;

public class ImageButton extends net.minecraft.client.ay {
	private static final String texturePath = "".intern();

	public ImageButton(int id, int x, int y) {
		super(id, x, y, 22, 20, "");
	}

	@Override
	public void a(net.minecraft.client.K c, int mouseX, int mouseY) {
		if (!this.n_2)
			return;
		super.a(c, mouseX, mouseY);
		t3 iconTexture = new t3(texturePath);
		c.ad().a(iconTexture);
		net.minecraft.client.ff.c(1.0F, 1.0F, 1.0F, 1.0F);
		this.b(this.i_2 + 3, this.j + 2, 0, 0, 16, 16);
	}
}
