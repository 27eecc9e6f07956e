/*
 * Subclass of dV that passes two file names to its parent constructor and keeps two t3 textures,
 * built from a class-level string table filled in the static initializer, plus an int mode.
 */
package FenroZa.Util;

import net.minecraft.client.dV;
import net.minecraft.t3;

public class DualTexture extends dV {
	public t3 texture;
	public t3 hoverTexture;
	
	public int mode = 0;
	
	public DualTexture(String file, String hoverFile, int mode) {
		super(file, hoverFile, false);
		// Both t3 objects take their names from the string table, not from the file or hoverFile
		// arguments.
		texture = new t3(strings[0]);
		hoverTexture = new t3(strings[1]);
		this.mode = mode;
	}
	
	private static final String[] strings;

	// Decodes the string table: length-prefixed chunks, each char XOR-masked by position
	static {
		String[] decoded = new String[2]; java.util.Arrays.fill(decoded, "");
		int count = 0;
		String blob = "";
		int blobLength = blob.length();
		char chunkLength = '\u0019';
		int pos = -1;
		while (!blob.isEmpty()) {
			// Starting pos at -1 makes the first chunk begin at index 0; after a 25-char chunk pos
			// becomes 25, that char gives the next length, and the next chunk starts at 26.
			pos++;
			char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 88;
						break;
					case 1:
						mask = 103;
						break;
					case 2:
						mask = 94;
						break;
					case 3:
						mask = 15;
						break;
					case 4:
						mask = 65;
						break;
					case 5:
						mask = 58;
						break;
					default:
						mask = 56;
						break;
				}
				chars[index] = (char) (chars[index] ^ (88 ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos >= blobLength) {
				break;
			}
			chunkLength = blob.charAt(pos);
		}
		strings = decoded;
	}

}
