package unnamed;

import net.minecraft.client.i1;
import net.minecraft.client.jB;

public class HudRenderer extends i1{

	public HudRenderer() {
		a(null);
	}

	@Override
	public void a(jB renderContext) {

		int[] bgColors = RenderUtil.colors(0x01,0xffffffff);

		RenderUtil.draw(b(), bgColors, 0x01, 0x01, false,false);
	}

}
