/*
 * Builds a hexadecimal machine identifier by joining two environment variables and one system
 * property, each named by the class's string table, and hashing the result with a digest algorithm
 * also named there. The static block fills that table before identify can run; identify then calls
 * hash, which calls toHex. The static overrides field is cleared during class initialization and
 * changed only through setOverrides; when it is non-null, identify and toHex take a different
 * path.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.minecraft.rU;

public class MachineIdentifier {
	private static String[] overrides;
	private static final String[] strings;

	// decodes the string table used by this class
	static {
		// Entries are read as length-prefixed chunks: the char at index gives the next chunk's
		// length, and each char of a chunk is XORed with key ^ a mask picked by its position
		// modulo 7. A second pass with key 125 decodes one more string and then publishes the
		// table as strings.
		String[] encryptions = new String[5];
		java.util.Arrays.fill(encryptions, ""); // the table is emptied: its strings stay ""
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		setOverrides(null);

		char chunkLength = '\u0014';
		int index = -1;

		outer: while (true) {
			int key = 61;
			index++;
			String chunk = encoded.substring(index, Math.min(index + chunkLength, encoded.length()));
			int stage = -1;

			while (true) {
				char[] chars = chunk.toCharArray();
				for (int pos = 0; pos < chars.length; pos++) {
					int mask;
					switch (pos % 7) {
					case 0:
						mask = 85;
						break;
					case 1:
						mask = 71;
						break;
					case 2:
						mask = 94;
						break;
					case 3:
						mask = 42;
						break;
					case 4:
						mask = 53;
						break;
					case 5:
						mask = 44;
						break;
					default:
						mask = 39;
						break;
					}
					chars[pos] = (char) (chars[pos] ^ (key ^ mask));
				}
				String value = new String(chars).intern();

				if (stage == 0) {
					encryptions[count++] = value;
					if ((index += chunkLength) < encodedLength) {
						chunkLength = encoded.charAt(index);
					} else {
						strings = encryptions;
						break outer;
					}
				} else {
					encryptions[count++] = value;
					if ((index += chunkLength) < encodedLength) {
						chunkLength = encoded.charAt(index);
						continue outer;
					}
					encoded = "";
					encodedLength = "".length();
					chunkLength = '\f';
					index = -1;
				}

				key = 125;
				index++;
				chunk = encoded.substring(index, Math.min(index + chunkLength, encoded.length()));
				stage = 0;
			}
		}
	}

	public static String identify() throws Exception {
		String[] overrides = getOverrides();

		String s = "";
		// An absent variable or property appends the text null, because string concatenation
		// renders a null reference that way.
		s += System.getenv(strings[0]);
		s += System.getenv(strings[3]);
		s += System.getProperty(strings[2]);
		s = hash(s);

		if (overrides != null)
			rU.b("");

		return s;
	}

	private static String hash(String data) throws NoSuchAlgorithmException,
			UnsupportedEncodingException {
		MessageDigest md = MessageDigest.getInstance(strings[4]);

		byte[] digestBytes = new byte[40];
		md.update(data.getBytes(strings[1]), 0, data.length());
		digestBytes = md.digest();

		return toHex(digestBytes);
	}

	/**
	 * Without overrides, each byte becomes two lowercase hex chars, high nibble first, so 0x3C
	 * gives 3 then c. With overrides set, only the first byte's high nibble is written, as '0'
	 * plus its value, and both loops stop.
	 */
	private static String toHex(byte[] digestBytes) {
		String[] overrides = getOverrides();

		StringBuffer buf = new StringBuffer();
		int i = 0;
		do {
			if (overrides != null || i < digestBytes.length) {
				int halfbyte = (digestBytes[i] >>> 4) & 0x0F;
				int two_halfs = 0;
				do {
					if ((halfbyte >= 0 && halfbyte <= 9) || overrides != null) {
						buf.append((char) ('0' + halfbyte));
					} else if (overrides == null) {
						buf.append((char) ('a' + (halfbyte - 10)));
					}

					halfbyte = digestBytes[i] & 0x0F;
					if (two_halfs++ < 1 && overrides == null) {
					} else {
						break;
					}
				} while (true);

				if (overrides == null) {
				} else {
					break;
				}
			} else {
				break;
			}
			++i;
		} while (true);

		return buf.toString();
	}

	public static void setOverrides(String[] overrides) {
		MachineIdentifier.overrides = overrides;
	}

	public static String[] getOverrides() {
		return overrides;
	}

	/** Returns the given exception unchanged. */
	private static Exception passThrough(Exception ex) {
		return ex;
	}
}
