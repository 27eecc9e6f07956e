/*
 * Looks up a localized message by key in a resource bundle whose name sits in a static string
 * table. On failure it prints a prefix from the same table plus the key to standard error, and
 * returns the key itself.
 */
package DorroNex;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class LocalizedStrings {
	private static final String[] strings;

	// Decodes the bundle name and the missing-key message
	static {
		String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\u001e';
		int offset = -1;
		// Each chunk is XORed with a key that cycles over seven positions, and the result is
		// interned into the next table slot.
		while (encodedLength > 0) {
			offset++;
			char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
			for (int i1 = 0; i1 < chars.length; i1++) {
				int idx;
				switch (i1 % 7) {
				case 0:
					idx = 22;
					break;
				case 1:
					idx = 73;
					break;
				case 2:
					idx = 21;
					break;
				case 3:
					idx = 24;
					break;
				case 4:
					idx = 122;
					break;
				case 5:
					idx = 125;
					break;
				default:
					idx = 111;
					break;
				}
				chars[i1] = (char) (chars[i1] ^ (81 ^ idx));
			}
			decoded[count++] = new String(chars).intern();
			// After each chunk, the character that follows holds the length of the next chunk. The
			// increment at the top of the loop skips that character.
			if ((offset += chunkLength) < encodedLength) {
				chunkLength = encoded.charAt(offset);
				continue;
			}
			break;
		}
		strings = decoded;
	}

	static String getString2(String key) {
			try {
				ResourceBundle bundle = ResourceBundle.getBundle(strings[0]);
				return bundle.getString(key);
			} catch (MissingResourceException e) {
				System.err.println(strings[1] + key);
				return key;
			}
	}

}
