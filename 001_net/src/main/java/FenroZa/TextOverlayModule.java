package FenroZa;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import DorroNex.EventHandler;
import FenroZa.FontRenderer;
import FenroZa.Util.RenderUtil;
import net.minecraft.jx;
import net.minecraft.ow;
import net.minecraft.pG;

public class TextOverlayModule extends Module
{
	private FontRenderer font;
	private long lastHitTime;
	private long lastRenderTime;
	private int lastValue;
	private int hitCount;
	private int targetId;
	private NumberSetting posX2;
	private NumberSetting posY2;
	private static final String[] strings;
	
	public TextOverlayModule() {
		super(TextOverlayModule.strings[3], Category.Render);
		this.font = Client.instance.fontManager.font;
		this.targetId = -1;
		this.posX2 = new NumberSetting("", "", 15.0, 0.0, 1000.0, 10.0);
		this.posY2 = new NumberSetting("", "", 135.0, 0.0, 1000.0, 10.0);
		super.addComponents(this.posX2, this.posY2);
	}
	
	@EventHandler
	public void recordTarget(final ArrayFunction event) {
		this.targetId = event.getTarget().c_7();
		this.lastHitTime = System.currentTimeMillis();
	}
	
	public void updateTarget(final pG packet) {
		if (packet.a() != 2) {
			return;
		}
		final jx entity = packet.a(mc.v);
		if (entity == null) {
			return;
		}
		if (this.targetId == -1 || entity.c_7() != this.targetId) {
			if (entity.c_7() == mc.B.c_7()) {
				this.hitCount = 0;
			}
			return;
		}
		this.targetId = -1;
		if (System.currentTimeMillis() - this.lastHitTime > 2000L) {
			this.lastHitTime = 0L;
			this.hitCount = 0;
			return;
		}
		final int currentValue = (this.lastValue == entity.c_7()) ? (++this.hitCount) : 1;
		this.hitCount = currentValue;
		this.lastRenderTime = System.currentTimeMillis();
		this.lastValue = entity.c_7();
	}
	
	@EventHandler
	public void onEntityUpdate(final PacketEvent event) {
		final ow packet = event.getPacket();
		if (packet instanceof pG) {
			this.updateTarget((pG)packet);
		}
	}
	
	@EventHandler
	public void onRender(RenderEvent rEvent) throws IOException {

		new Color(((Double) HudSettings.red.getValue()).intValue(), ((Double) HudSettings.green.getValue()).intValue(), ((Double) HudSettings.blue.getValue()).intValue());
		int rgb = new Color(((Double) HudSettings.red.getValue()).intValue(), ((Double) HudSettings.green.getValue()).intValue(), ((Double) HudSettings.blue.getValue()).intValue()).getRGB();

		if(System.currentTimeMillis() - this.lastRenderTime > 2000L)
		{
			this.hitCount = 0;
		}

		String formatted = ((Boolean) HudSettings.showBackground.getValue()) ? strings[1] : strings[0];
		formatted += strings[2];
		if(formatted.equals(""))
			formatted += ' ';

		// Collect the lengths of '#' runs in the format string
		List<Integer> numbers = new ArrayList<Integer>();
		int current = 0;
		for (char c : formatted.toCharArray()) {
			if (c == '#') {
				current++;
			} else if (current > 0) {
				numbers.add(current);
				current = 0;
			}
		}
		if (current > 0)
			numbers.add(current);
		Collections.sort(numbers);
		Collections.reverse(numbers);
		for (int i : numbers) {
			String split = "";
			for (int i2 = 0; i2 < i; i2++) {
				split += "";
			}
			final int parts = formatted.split(split).length;
			for (int i2 = 0; i2 < parts; i2++) {
				formatted = String.format(formatted.replaceFirst(split,
						(i > 0 ? ("" + i) : "") + ""),
						this.hitCount);
			}
		}

		int posX2c = ((Double) posX2.getValue()).intValue();
		int posY2c = ((Double) posY2.getValue()).intValue();

		int posX3 = ((Double) posX2.getValue()).intValue() + 4 + (int) font.getStringWidth(formatted);
		int posY3 = ((Double) posY2.getValue()).intValue() + 4 + 11;

		RenderUtil.drawRoundedRect(
				posX2c - 1, 
				posY2c, 
				posX3, 
				posY3 - 3,
				2.0F, 
				new Color(0, 0, 0, 120).getRGB());

		font.drawString(formatted, 
				posX2c + 2, 
				posY2c + 3, 
				rgb);


		if (mc.J_2 != null)
		{
			mc.J_2.d();
		}

		if(jx.aD() == null)
		{
			return;
		}

		Utils.setFlag(true);
	}

	// Decodes the obfuscated string table
	static {
		final String[] decoded = new String[4]; java.util.Arrays.fill(decoded, ""); 
		int index = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u0005';
		int pos = -1;
		decode:
		while (true) {
            if (data.isEmpty()) {
                strings = decoded;
                break;
            }
			int key = 59;
			String chunk = data.substring(++pos, pos + chunkLength);
			int mode = -1;
			while (true) {
				final char[] chars = chunk.toCharArray();
				for (int i = 0; i < chars.length; i++) {
					int mask;
					switch (i % 7) {
					case 0:
						mask = 123;
						break;
					case 1:
						mask = 72;
						break;
					case 2:
						mask = 77;
						break;
					case 3:
						mask = 113;
						break;
					case 4:
						mask = 118;
						break;
					case 5:
						mask = 24;
						break;
					default:
						mask = 71;
						break;
					}
					chars[i] = (char)(chars[i] ^ (key ^ mask));
				}
				final String value = new String(chars).intern();
				switch (mode) {
				case 0:
					decoded[index++] = value;
					if ((pos += chunkLength) < dataLength) {
						chunkLength = data.charAt(pos);
						break;
					}
					strings = decoded;
					break decode;
				default:
					decoded[index++] = value;
					if ((pos += chunkLength) < dataLength) {
						chunkLength = data.charAt(pos);
						continue decode;
					}
					data = "";
					dataLength = "".length();
					chunkLength = '\u0002';
					pos = -1;
					break;
				}
				key = 123;
				chunk = data.substring(++pos, pos + chunkLength);
				mode = 0;
			}
		}
	}
}
