/*
 * Background element whose draw call ignores its graphics argument, so the constructor can pass
 * null; it hands ScreenDraw the colors from ScreenDraw.colors(1, -1).
 */
package renronor;

import net.minecraft.client.d5;
import net.minecraft.client.fV;

public class ElementBackground extends d5 {

	public ElementBackground() {
		a(null);
	}

	@Override
	public void a(fV guiGraphics) {
		int[] cols = ScreenDraw.colors(1, -1);
		ScreenDraw.draw(d(), cols, 1, 1, false, false);
	}

}
