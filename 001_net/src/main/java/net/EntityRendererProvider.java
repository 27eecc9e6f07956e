package net;

import net.minecraft.client.c2;
import net.minecraft.client.dB;
import net.minecraft.client.dO;
import net.minecraft.client.iN;
import net.minecraft.client.iO;
import net.minecraft.client.iX;
import net.minecraft.r_;
import net.minecraft.sN;

public class EntityRendererProvider extends RegistryEntry {
	private static String[] strings;

	// Decodes the class's string table.
	static {
		String[] decoded = new String[6]; java.util.Arrays.fill(decoded, ""); strings = decoded; // the table is emptied: its strings stay empty
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char partLength = '\u0005';
		int pos = -1;
		outer: while (dataLength > 0) {
			int key = 89;
			pos++;
			String part = data.substring(pos, pos + partLength);
			int phase = -1;
			while (true) {
				char[] chars = part.toCharArray();
				int charCount = chars.length;
				int charIndex = 0;
				while (true) {
					if (charCount <= charIndex) {
						String value = new String(chars).intern();
						switch (phase) {
							case 0:
								decoded[count++] = value;
								if ((pos += partLength) < dataLength) {
									partLength = data.charAt(pos);
									break;
								}
								strings = decoded;
								break outer;
							default:
								decoded[count++] = value;
								if ((pos += partLength) < dataLength) {
									partLength = data.charAt(pos);
									continue outer;
								}
								data = "";
								dataLength = "".length();
								partLength = '\u0005';
								pos = -1;
								break;
						}
						key = 25;
						pos++;
						part = data.substring(pos, pos + partLength);
						phase = 0;
						break;
					}
					char current = chars[charIndex];
					int mask;
					switch (charIndex % 7) {
						case 0:
							mask = 48;
							break;
						case 1:
							mask = 56;
							break;
						case 2:
							mask = 118;
							break;
						case 3:
							mask = 2;
							break;
						case 4:
							mask = 44;
							break;
						case 5:
							mask = 96;
							break;
						default:
							mask = 35;
							break;
					}
					chars[charIndex] = (char) (current ^ (key ^ mask));
					charIndex++;
				}
			}
		}
	}

	public EntityRendererProvider() {
		super(sN.class, strings[2], 0.0F);
	}

	@Override
	public c2 createContext() {
		return new dB();
	}

	@Override
	public dO resolve(c2 context, String name) {
		if (!(context instanceof dB))
			return null;
		dB en = (dB) context;
		if (name.equals(strings[0]))
			return en.i;
		return name.equals(strings[3]) ? en.j : null;
	}

	@Override
	public String[] getRequiredNames() {
		return new String[] { strings[4], strings[1] };
	}

	@Override
	public RenderBinding createBinding(c2 context, float scale) {
		iN entityRenderDispatcher = iN.b;
		iO entityRenderer = entityRenderDispatcher.a(sN.class);
		if (!(entityRenderer instanceof iX))
			return null;
		if (entityRenderer.a() == null) {
			iX renderer = new iX();
			renderer.a(entityRenderDispatcher);
			entityRenderer = renderer;
		}
		if (!MinecraftHandles.teamFieldA.exists()) {
			r_.c(strings[5]);
			return null;
		}
		MinecraftHandles.setField(entityRenderer, MinecraftHandles.teamFieldA, context);
		return entityRenderer;
	}
}
