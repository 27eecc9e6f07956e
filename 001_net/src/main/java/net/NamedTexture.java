/*
 * Wraps a game texture object together with a caller-supplied number and a resource name, and
 * answers the Texture queries from them. getLevel returns the number, which is not a GL name.
 * getTextureId asks the wrapped object for its value on every call instead of caching it, and
 * release passes that same value to iK.a. The target is fixed at GL_TEXTURE_2D.
 */
package net;

import net.minecraft.client.iK;
import net.minecraft.client.iw;

import org.lwjgl.opengl.GL11;

public class NamedTexture implements Texture {
	private int textureId = -1;
	private String name = null;
	private iw texture = null;

	public NamedTexture(int textureId, String resourceName, iw gameTexture) {
		this.textureId = textureId;
		this.name = resourceName;
		this.texture = gameTexture;
	}

	@Override
	public int getLevel() {
		return textureId;
	}

	public String getName() {
		return name;
	}

	public iw getTexture() {
		return texture;
	}

	@Override
	public int getTextureId() {
		// There is no null check, so an instance built with a null game texture throws here, in
		// release and in toString.
		return texture.b();
	}

	@Override
	public void release() {
		iK.a(texture.b());
	}

	@Override
	public int getTarget() {
		return GL11.GL_TEXTURE_2D;
	}

	@Override
	public String toString() {
		// This calls getTextureId, so printing an instance also depends on the wrapped texture
		// being non-null.
		return strings[0] + textureId + strings[1] + name + strings[2] + getTextureId();
	}

	private static final String[] strings;

	// Decodes the string table: chunks separated by length characters, each char XOR-masked.
	static {
		String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int index = 0;
		{
			String s = "";
			int len = s.length();
			char key = '\r';
			int offset = -1;
			while (len > 0) {
				offset += 1;
				char[] chars = s.substring(offset, offset + key).toCharArray();
				for (int i = 0, l = chars.length; i < l; i++) {
					int mask;
					switch (i % 7) {
						case 0:
							mask = 113;
							break;
						case 1:
							mask = 31;
							break;
						case 2:
							mask = 30;
							break;
						case 3:
							mask = 97;
							break;
						case 4:
							mask = 95;
							break;
						case 5:
							mask = 13;
							break;
						default:
							mask = 115;
							break;
					}
					chars[i] = (char) (chars[i] ^ (119 ^ mask));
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
