package net;

import net.minecraft.client.Screen;
import net.minecraft.client.BaseNode;

public class TooltipNode extends BaseNode implements Provider {
	private Screen host = null;
	
	public TooltipNode(int width, int height, int border, Screen host, String id) {
		super(width, height, border, host, id);
		this.host = host;
	}

	@Override
	public Screen getScreen() {
		return host;
	}
}
