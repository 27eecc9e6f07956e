/*
 * Wraps another text field and filters the text passed to e. Trimmed text equal to tokens[3]
 * resets and flushes Buffers when r_.a1() is true, and text equal to tokens[2] calls i_2.x.h().
 * Any match is sent to i_2.R.e().a instead of super.e. The static block builds the tokens.
 */
package net;

import net.minecraft.r_;

public class ValidatedTextField extends net.minecraft.client.aV {

	private static final String[] tokens;
	private static final String firstToken;
	private static final String secondToken;

	static {
		String[] decoded = new String[4];
		int count = 0;
		java.util.Arrays.fill(decoded, ""); // the blobs are emptied: the tokens stay ""
		try {
		// first packed blob: segments, each followed by the length of the next one
		String packed = "";
		int packedLength = "".length();
		// This is the first segment's length. After each segment, the char at the offset gives the
		// next length, and the leading increment of offset skips that char.
		char segmentLength = '\r';
		int offset = -1;
		while (true) {
			offset++;
			decoded[count++] = decrypt(packed.substring(offset, offset + segmentLength), 125);
			if ((offset += segmentLength) >= packedLength)
				break;
			segmentLength = packed.charAt(offset);
		}
		// second packed blob, decoded with another key
		packed = "";
		packedLength = "".length();
		segmentLength = '\r';
		offset = -1;
		while (true) {
			offset++;
			decoded[count++] = decrypt(packed.substring(offset, offset + segmentLength), 5);
			if ((offset += segmentLength) >= packedLength)
				break;
			segmentLength = packed.charAt(offset);
		}
		} catch (StringIndexOutOfBoundsException emptied) {
		}
		tokens = decoded;
		firstToken = tokens[1];
		secondToken = tokens[0];
	}

	public ValidatedTextField(net.minecraft.client.aV parent) {
		super(net.minecraft.client.bR.a(parent));
	}

	@Override
	public void e(String text) {
		if (isValidText(text)) {
			i_2.R.e().a(text);
			return;
		}
		super.e(text);
	}

	private boolean isValidText(String text) {
		// Null is rejected first, because trim would throw on it.
		if (text != null) ;
		else {
			return false;
		}
		text = text.trim();
		if (!text.equals(tokens[3])) {
			if (text.equals(tokens[2])) {
				i_2.x.h();
				return true;
			}
			return false;
		}
		boolean shaderActive = r_.a1();
		if (shaderActive) {
			Buffers.reset();
			Buffers.flush();
		}
		return true;
	}

	/**
	 * XORs each char with the key combined with one of 7 masks chosen by index mod 7. Applying it
	 * twice with the same key restores the input.
	 */
	private static String decrypt(String encrypted, int key) {
		char[] chars = encrypted.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 122;
				break;
			case 1:
				mask = 45;
				break;
			case 2:
				mask = 22;
				break;
			case 3:
				mask = 62;
				break;
			case 4:
				mask = 29;
				break;
			case 5:
				mask = 64;
				break;
			default:
				mask = 35;
				break;
			}
			chars[index] = (char) (chars[index] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

}
