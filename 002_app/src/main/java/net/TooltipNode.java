/*
 * Node that keeps the host given to its constructor and returns it as its screen, so tooltip code
 * can read that screen's title.
 */
package net;

import net.minecraft.client.z;
import net.minecraft.client.BaseNode;

public class TooltipNode extends BaseNode implements Provider {
	private z host = null;
	
	public TooltipNode(int width, int height, int border, z host, String id) {
		super(width, height, border, host, id);
		this.host = host;
	}

	@Override
	public z getScreen() {
		return host;
	}
}
