package net;

import net.minecraft.t3;
import net.minecraft.client.iG;
import net.minecraft.client.io_2;
import net.minecraft.client.is;
import net.minecraft.client.iw;

import org.lwjgl.opengl.GL11;

public class LazyTexture implements Texture {

	private int textureId = -1;
	private t3 location;
	private int loadState = STATE_NONE;
	private iw loadedTexture;
	public static final int STATE_NONE = 0;
	public static final int STATE_LOADED = 1;
	public static final int STATE_LOADING = 2;

	public LazyTexture(int textureId, t3 location, int state) {
		this.textureId = textureId;
		this.location = location;
		this.loadState = state;
	}

	public iw getOrLoadTexture() {
		if (loadedTexture == null) {
			iG textureManager = net.minecraft.client.K.N().ad();
			loadedTexture = textureManager.b(location);
			if (loadedTexture == null) {
				loadedTexture = new is(location);
				textureManager.a(location, loadedTexture);
				loadedTexture = textureManager.b(location);
			}
		}
		return loadedTexture;
	}

	@Override
	public int getTextureId() {
		iw glTex = getOrLoadTexture();

		if (loadState != STATE_NONE && glTex instanceof io_2) {
			io_2 sourcedTexture = (io_2) glTex;
			TextureSource tc = sourcedTexture.f;
			if (tc != null) {
				if (loadState == STATE_LOADED) {
					return tc.primaryId;
				} else if (loadState == STATE_LOADING) {
					return tc.secondaryId;
				}
			}
		}
		return glTex.b();
	}

	@Override
	public int getLevel() {
		return textureId;
	}

	@Override
	public void release() {
	}

	@Override
	public int getTarget() {
		return GL11.GL_TEXTURE_2D;
	}

	@Override
	public String toString() {
		return strings[1] + textureId + strings[2] + location + strings[0] + (loadedTexture == null ? "" : loadedTexture.b());
	}

	private static final String[] strings;

	// Decodes the string table: chunks separated by length characters, each char XOR-masked.
	static {
		String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int index = 0;
		{
			String s = "";
			int len = s.length();
			char key = '\u000f';
			int offset = -1;
			while (len > 0) {
				offset += 1;
				char[] chars = s.substring(offset, offset + key).toCharArray();
				for (int i = 0, l = chars.length; i < l; i++) {
					int mask;
					switch (i % 7) {
						case 0:
							mask = 29;
							break;
						case 1:
							mask = 37;
							break;
						case 2:
							mask = 25;
							break;
						case 3:
							mask = 24;
							break;
						case 4:
							mask = 116;
							break;
						case 5:
							mask = 65;
							break;
						default:
							mask = 3;
							break;
					}
					chars[i] = (char) (chars[i] ^ (65 ^ mask));
				}
				decoded[index++] = new String(chars).intern();
				offset += key;
				if (offset >= len)
					break;
				key = s.charAt(offset);
			}
		}
		strings = decoded;
	}
}
