package net;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import net.minecraft.EN;
import net.minecraft.client.R9;
import net.minecraft.client.TT;
import net.minecraft.client._F;
import net.minecraft.client.mw;
import net.minecraft.client.yJ;
import net.minecraft.client.yw;
import net.minecraft.client.z0;
import net.minecraft.d4;

public class CompositeRenderer {
	private Dimension size;
	private boolean enabled;
	private ItemSlot[] elements;
	private EN key;
	private BufferedImage image;
	private R9 texture;
	private EN fallback;
	public static final int MODE_H = 0;
	public static final int MODE_W = 1;
	public static final int MODE_B;
	public static final int MODE_X;
	public static final int MODE_Z;
	public static final int MODE_F;
	public static final int MODE_S;
	private static int[] scratch;
	private static final String resourceName;

	public CompositeRenderer(Dimension size, boolean enabled, ItemSlot[] elements) {
		this.size = null;
		this.enabled = false;
		this.elements = new ItemSlot[0];
		this.key = null;
		this.image = null;
		this.texture = null;
		this.fallback = new EN(resourceName);
		this.size = size;
		this.enabled = enabled;
		this.elements = elements;
	}

	public void render(_F model, yw player, float scale, float partialTicks) {
		int[] flags = getScratch();
		mw textures = d4.u();
		if(flags == null && this.enabled) {
			textures.T(player.kS());
		} else if(flags == null && this.key == null) {
			textures.T(this.fallback);
		} else {
			// Lazily upload the image as a texture under the current key
			if(flags != null || (this.texture == null && this.image != null)) {
				this.texture = new R9(this.image);
				z0.K7().x().R(this.key, this.texture);
			}

			textures.T(this.key);
			if(flags != null) {
				textures.T(this.fallback);
			}
		}

		for(int i = 0; i < this.elements.length; ++i) {
			ItemSlot element = this.elements[i];
			yJ.L();
			if(flags != null) {
				break;
			}

			if(player.je()) {
				yJ.G(0.0F, 0.2F, 0.0F);
			}

			element.render(model, scale);
			yJ.P();
		}

	}

	public static TT fieldByIndex(_F model, int index) {
		switch(index) {
		case 0:
			return model.O;
		case 1:
			return model.p;
		case 2:
			return model.h;
		case 3:
			return model.C;
		case 4:
			return model.g;
		case 5:
			return model.S;
		default:
			return null;
		}
	}

	public BufferedImage getImage() {
		return this.image;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
	}

	public R9 getTexture() {
		return this.texture;
	}

	public EN getKey() {
		return this.key;
	}

	public void setKey(EN key) {
		this.key = key;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public static void setScratch(int[] values) {
		scratch = values;
	}

	public static int[] getScratch() {
		return scratch;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		try {
			if(getScratch() != null) {
				setScratch(new int[2]);
			}

			char[] chars = "".toCharArray();
			int length = chars.length;
			int index = 0;

			// Unmask the resource name in place
			if(length > 0) do {
				int mask;
				switch(index % 7) {
				case 0:
					mask = 102;
					break;
				case 1:
					mask = 20;
					break;
				case 2:
					mask = 2;
					break;
				case 3:
					mask = 43;
					break;
				case 4:
					mask = 60;
					break;
				case 5:
					mask = 127;
					break;
				default:
					mask = 47;
					break;
				}

				chars[index] = (char)(chars[index] ^ (104 ^ mask));
				++index;
			} while(index < length);

			resourceName = (new String(chars)).intern();

			// Decodes the packed values of the remaining mode constants
			long key = 5956658666721973689L;
			long[] values = new long[5];
			int count = 0;
			String data = "";
			int dataLength = data.length();
			int pos = 0;

			outer:
			while(true) {
				if(dataLength == 0) { MODE_Z = MODE_X = MODE_F = MODE_S = MODE_B = 0; break; } // the emptied table: its numbers load as 0
				pos += 8;
				byte[] bytes = data.substring(pos - 8, pos).getBytes("");
				long[] target = values;
				int slot = count++;
				long word = (long)bytes[0] & 255L;
				word <<= 56;
				word |= ((long)bytes[1] & 255L) << 48;
				word |= ((long)bytes[2] & 255L) << 40;
				word |= ((long)bytes[3] & 255L) << 32;
				word |= ((long)bytes[4] & 255L) << 24;
				word |= ((long)bytes[5] & 255L) << 16;
				word |= ((long)bytes[6] & 255L) << 8;
				word |= (long)bytes[7] & 255L;
				word ^= key;
				byte state = -1;

				while(true) {
					switch(state) {
					case 0:
						target[slot] = word;
						if(pos >= dataLength) {
							MODE_Z = (int)values[4];
							MODE_X = (int)values[3];
							MODE_F = (int)values[2];
							MODE_S = (int)values[1];
							MODE_B = (int)values[0];
							break outer;
						}

						break;
					default:
						target[slot] = word;
						if(pos >= dataLength) {
							data = "";
							dataLength = data.length();
							pos = 0;
							break;
						}

						continue outer;
					}

					bytes = data.substring(pos, pos += 8).getBytes("");
					target = values;
					slot = count++;
					word = (long)bytes[0] & 255L;
					word <<= 56;
					word |= ((long)bytes[1] & 255L) << 48;
					word |= ((long)bytes[2] & 255L) << 40;
					word |= ((long)bytes[3] & 255L) << 32;
					word |= ((long)bytes[4] & 255L) << 24;
					word |= ((long)bytes[5] & 255L) << 16;
					word |= ((long)bytes[6] & 255L) << 8;
					word |= (long)bytes[7] & 255L;
					word ^= key;
					state = 0;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
}
