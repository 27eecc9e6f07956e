/*
 * Draws a centred heading and each line of Client.infoLines, and adds one element with id 200
 * whose click passes the stored parent to j.a. Keyboard input is swallowed, so typed keys never
 * reach the superclass handler.
 */
package unnamed;

import java.io.IOException;

public class ProxyScreen extends net.minecraft.client.gd {
	net.minecraft.client.gd parent;
	
	public ProxyScreen(net.minecraft.client.gd parent) {
		this.parent = parent;
	}
	
	@Override
	public void b()
	{
		super.b();
		// The id 200 given here is the value the click handler tests for before passing parent to
		// j.a.
		this.n.add(new net.minecraft.client.uf(200, l_2 / 2 - 100, m_2 / 2 + 30, strings[0]));
	}
	
	@Override
	protected void a(net.minecraft.client.uf button) throws IOException
	{
		super.a(button);
		if (button.m == 200) {
			j.a(parent);
		}
	}
	
	@Override
	protected void a(char typedChar, int keyCode) throws IOException {
		
	}
	
	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {
		super.h();
		// Heading and lines are centred at half of RenderUtils.getScaledWidth; the heading sits at
		// y 40 and lines start at 60, each 14 lower, so a third line lands at 88.
		Client.titleFont.drawCenteredString(strings[1], RenderUtils.getScaledWidth() / 2, 40, -263693982, false);
		int n = 60;
		for (final String line : Client.infoLines) {
			Client.textFont.drawCenteredString(line, RenderUtils.getScaledWidth() / 2, n, -263693982, false);
            n += 14;
		}
		super.a(mouseX, mouseY, partialTicks);
	}
	
    private static final String[] strings;
	
	// strings are stored XOR-encoded
	static {
		final String[] encrypted = { "", "" };
		strings = new String[encrypted.length];
		for (int index = 0; index < encrypted.length; index++) {
			final char[] chars = encrypted[index].toCharArray();
			int position = 0;
			while (position < chars.length) {
				int key;
				switch (position % 5) {
				case 0: {
					key = 15;
					break;
				}
				case 1: {
					key = 108;
					break;
				}
				case 2: {
					key = 59;
					break;
				}
				case 3: {
					key = 40;
					break;
				}
				default: {
					key = 117;
					break;
				}
				}
				chars[position] = (char)(chars[position] ^ key);
				position++;
			}
			strings[index] = new String(chars).intern();
		}
	}
}
