/*
 * A ResourceProvider holding no resources: lookups report every path missing, opening returns
 * null, reload does nothing, and only the name built at class load identifies it.
 */
package net;

import java.io.InputStream;

public class NullResourcePack implements ResourceProvider{
	private static final String packName;

	// Decodes the pack name.
	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		while (index < length) {
			int key;
			// Each character is XORed with 97 ^ a key chosen by its position modulo 7, then the
			// result is interned.
			switch (index % 7) {
				case 0:
					key = 23;
					break;
				case 1:
					key = 121;
					break;
				case 2:
					key = 123;
					break;
				case 3:
					key = 124;
					break;
				case 4:
					key = 11;
					break;
				case 5:
					key = 16;
					break;
				default:
					key = 48;
					break;
			}
			chars[index] = (char) (chars[index] ^ (97 ^ key));
			index++;
		}
		packName = new String(chars).intern();
	}

	@Override
	public void reload() {}

	@Override
	public InputStream openStream(String path) {
		return null;
	}

	@Override
	public boolean exists(String path) {
		return false;
	}

	@Override
	public String getName() {
		return packName;
	}

}
