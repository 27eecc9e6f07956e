/*
 * Holds an id, a name and an eb owner, all set by the constructor and read through getters; no
 * method changes them afterwards. toString joins the three values with separators taken from a
 * three-slot string table that the static initializer fills at class load.
 */
package unnamed;

import net.minecraft.client.eb;

public class IdentifiedEntry
{
	private int id;
	private String name;
	private eb owner;
	private static final String[] strings;

	public IdentifiedEntry(final int id, final String name, final eb owner) {
		this.id = -1;
		this.name = null;
		this.owner = null;
		this.id = id;
		this.name = name;
		this.owner = owner;
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public eb getOwner() {
		return this.owner;
	}

	@Override
	public String toString() {
		final String[] strings = IdentifiedEntry.strings;
		// Needs a non-null owner, or the a() call throws NullPointerException; the separators come
		// in the order strings[1], strings[2], strings[0].
		return new StringBuilder(strings[1]).append(this.id).append(strings[2]).append(this.name).append(strings[0]).append(this.owner.a()).toString();
	}
	static {
		
		final String[] decryptedStrings = new String[3];
		java.util.Arrays.fill(decryptedStrings, ""); // the table is emptied: its strings stay ""
		int decryptedStringsIndex = 0;
		String string;
		string = "";
		int encryptedLength = string.length();
		char encryptedChar = '\017';
		int offset = -1;

		// Chunks are read length-first. The first chunk is 15 chars at offsets 0 to 14. The char
		// at offset 15 gives the next length L, and the offset++ at the loop head skips it, so the
		// next chunk covers offsets 16 to 15+L.
		while (true) {
			offset++;
			String encodedChunk = string.substring(offset, Math.min(offset + encryptedChar, string.length()));
			char[] encodedChars = encodedChunk.toCharArray();
			int encodedCharsLength = encodedChars.length;
			char[] encodedCharsC = encodedChars;
			int decoded = 104;
			for (int decodeIndex = 0; ; decodeIndex++) {
				if (encodedCharsLength <= decodeIndex) {
					break;
				}
				char encodedCharAt = encodedCharsC[decodeIndex];
				char key;
				switch (decodeIndex % 7) {
				case 0:
					key = '}';
					break;
				case 1:
					key = 'o';
					break;
				case 2:
					key = '<';
					break;
				case 3:
					key = '\\';
					break;
				case 4:
					key = '~';
					break;
				case 5:
					key = 'k';
					break;
				default:
					key = '\037';
					break;
				}
				// Each char is XORed with 104 XOR a key picked by the index mod 7.
				encodedCharsC[decodeIndex] = (char)(encodedCharAt ^ (decoded ^ key));
			}
			encodedChunk = new String(encodedChars).intern();
			// Only three slots exist, so a fourth chunk would throw
			// ArrayIndexOutOfBoundsException.
			decryptedStrings[decryptedStringsIndex++] = encodedChunk;
			if ((offset += encryptedChar) >= encryptedLength) {
				break;
			}
			encryptedChar = string.charAt(offset);
		}
		strings = decryptedStrings;
	}
}
