package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;

import net.minecraft.aeh;
import net.minecraft.awa;
import net.minecraft.oc;
import net.minecraft.client.dl;
import net.minecraft.client.pt;
import net.minecraft.client.rl;

public class RuleLoader {
	private static TextureVariantCache[] rules;
	private static final String[] strings;

	static {
		String[] decoded = new String[15];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char chunkLength = ')';
		int position = -1;
		int seed = 3;
		boolean secondBlock = false;
		// decodes the string table, stored in two encoded blocks
		while (true) {
			if (dataLength == 0) { // the table is empty: its strings stay ""
				java.util.Arrays.fill(decoded, "");
				break;
			}
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				chars[index] = (char) (chars[index] ^ (seed ^ keyFor(index % 7)));
				index++;
			} while (index < chars.length);
			decoded[count++] = new String(chars).intern();
			if ((position += chunkLength) < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			if (secondBlock) {
				break;
			}
			secondBlock = true;
			data = "";
			dataLength = "".length();
			chunkLength = '\u000b';
			position = -1;
			seed = 79;
		}
		strings = decoded;
		rules = new TextureVariantCache[0];
	}

	private static int keyFor(int index) {
		switch (index) {
			case 0: {
				return 118;
			}
			case 1: {
				return 98;
			}
			case 2: {
				return 37;
			}
			case 3: {
				return 71;
			}
			case 4: {
				return 38;
			}
			case 5: {
				return 125;
			}
			default: {
				return 36;
			}
		}
	}

	public static void loadRules() {
		awa[] resourcePacks = GameAccess.getResourcePacks();
		rules = new TextureVariantCache[0];
		awa[] packs = resourcePacks;
		if (GameAccess.isEnabled()) {
			String path = strings[7];
			try {
				aeh resourceLocation = new aeh(path);
				if (!GameAccess.hasResource(resourceLocation)) {
					GameAccess.log(strings[8] + path + strings[13]);
					return;
				}
				boolean isDefault = GameAccess.isDefaultResource(resourceLocation);
				InputStream input = GameAccess.getResourceStream(resourceLocation);
				ArrayList<TextureVariantCache> arrayList = new ArrayList<TextureVariantCache>(256);
				String content = GameAccess.readStream(input);
				input.close();
				String[] lines = GameAccess.tokenize(content, strings[9]);
				if (isDefault) {
					GameAccess.log(strings[3] + path + "");
					GameAccess.log(strings[14]);
				}
				if (!isDefault || packs == null) {
					GameAccess.log(strings[0] + path + "");
				}
				dl textureMap = TextureHelper.getResourceManager();
				int i = 0;
				while (i < lines.length) {
					String line = lines[i].trim();
					entry:
					{
						if (packs == null) {
							return;
						}
						if (line.startsWith("")) {
							break entry;
						}
						String[] parts = GameAccess.tokenize(line, "");
						if (parts.length != 2) {
							GameAccess.warn(strings[11] + path + strings[4] + line);
							if (packs != null) {
								break entry;
							}
						}
						String name = parts[0].trim();
						String value = parts[1].trim();
						rl textureAtlasSprite = textureMap.c(strings[1] + name);
						if (textureAtlasSprite == null) {
							GameAccess.warn(strings[12] + path + strings[4] + line);
							if (packs != null) {
								break entry;
							}
						}
						int index = textureAtlasSprite.e();
						if (index < 0) {
							GameAccess.warn(strings[11] + path + strings[4] + line);
							if (packs != null) {
								break entry;
							}
						}
						if (isDefault) {
							if (!GameAccess.isDefaultResource(new aeh(strings[10] + name + strings[2]))) {
								break entry;
							}
						}
						TextureVariantCache textureVariantCache = new TextureVariantCache(value);
						if (!textureVariantCache.isActive()) {
							break entry;
						}
						store:
						{
							// pad the list so the sprite index can be set
							while (arrayList.size() <= index) {
								arrayList.add(null);
								if (packs == null) {
									break store;
								}
							}
							arrayList.set(index, textureVariantCache);
						}
						GameAccess.log(strings[6] + name + strings[5] + value);
					}
					i++;
					if (packs == null) {
						break;
					}
				}
				rules = arrayList.toArray(new TextureVariantCache[0]);
				return;
			} catch (FileNotFoundException fileNotFoundException) {
				GameAccess.warn(strings[8] + path + strings[13]);
				return;
			} catch (Exception exception) {
				exception.printStackTrace();
				return;
			}
		}
	}

	public static pt applyRule(oc blockAccess, pt bakedQuad) {
		rl textureAtlasSprite = bakedQuad.f();
		if (textureAtlasSprite == null) {
			return bakedQuad;
		}
		TextureVariantCache textureVariantCache = RuleLoader.getRule(textureAtlasSprite);
		if (textureVariantCache == null) {
			return bakedQuad;
		}
		int side = Tools.getSideIndex(bakedQuad.a());
		int random = GameAccess.getRandom(blockAccess, side);
		int rotation = 0;
		boolean flip = false;
		if (textureVariantCache.mode > 1) {
			rotation = random & 3;
		}
		if (textureVariantCache.mode == 2) {
			rotation = rotation / 2 * 2;
		}
		if (textureVariantCache.flipped) {
			flip = (random & 4) != 0;
		}
		return textureVariantCache.getVariant(bakedQuad, rotation, flip);
	}

	public static TextureVariantCache getRule(rl textureAtlasSprite) {
		if (textureAtlasSprite == null) {
			return null;
		}
		int index = textureAtlasSprite.e();
		if (index < 0 || index >= rules.length) {
			return null;
		}
		return rules[index];
	}
}
