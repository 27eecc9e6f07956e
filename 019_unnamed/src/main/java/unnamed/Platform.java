/*
 * Answers platform, OS-name and architecture queries with strings from a 50-slot table that the
 * static initializer fills at class load; some slots are also exposed as public constants.
 * getPlatform classifies the zq value from g2.a() through an ordinal map that buildOrdinalMap
 * builds once and caches. getOsName and getOsArch run ordered prefix tests on Client.osName and
 * Client.osArch. getPrefixedNames caches Client.getNames() with prefix put in front of each name.
 */
package unnamed;

import net.minecraft.g2;
import net.minecraft.zq;

public class Platform
{
	public static final String tokenI;
	public static final String tokenR;
	public static final String tokenO;
	public static final String tokenC;
	public static final String tokenV;
	public static final String tokenN;
	public static final String tokenS;
	public static final String tokenB2;
	public static final String tokenK;
	public static final String tokenA;
	public static final String tokenF;
	public static final String tokenJ;
	public static final String tokenT;
	public static final String tokenM;
	public static final String tokenD;
	public static final String tokenH;
	public static final String tokenQ;
	public static final String tokenP;
	public static final String tokenE;
	private static String prefix;
	private static String[] prefixedCache;
	/**
	 * Indexed by zq ordinal; holds 1 to 5 for the listed constants and 0 for any ordinal left
	 * unset.
	 */
	private static int[] platformOrdinals;
	private static final String[] strings;

	public static String getPlatform() throws Throwable {
		final zq os = g2.a();
		try {
			// Example: WINDOWS is stored as 3, so it returns strings[31]. SOLARIS (2), UNKNOWN (5)
			// and any unset ordinal (0) fall to the default branch.
			switch (buildOrdinalMap()[os.ordinal()]) {
			case 3: {
				return Platform.strings[31];
			}
			case 4: {
				return Platform.strings[13];
			}
			default: {
				return Platform.strings[2];
			}
			case 1: {
				return Platform.strings[49];
			}
			}
		} catch (NoSuchFieldError noSuchFieldError) {
			// passThrough returns its argument unchanged, so the same error is rethrown.
			throw passThrough(noSuchFieldError);
		}
	}

	public static String getOsName() throws Throwable {
		final String[] sharedStrings = Setting2.getSharedStrings();
		String lowerCase = Client.osName;
		if (sharedStrings != null) {
			if (lowerCase == null) {
				// A missing osName yields strings[41] instead of failing on toLowerCase.
				return Platform.strings[41];
			}
			lowerCase = lowerCase.toLowerCase();
		}
		// With sharedStrings non-null, the prefix tests run in a fixed order and the first match
		// wins, so an earlier short prefix would shadow later longer ones; strings[21] is returned
		// when none match.
		boolean startsWith = lowerCase.startsWith(Platform.strings[46]);
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[14];
			}
			startsWith = lowerCase.startsWith(Platform.strings[27]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[33];
			}
			startsWith = lowerCase.startsWith(Platform.strings[15]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[9];
			}
			startsWith = lowerCase.startsWith(Platform.strings[16]);
		}

		return startsWith ? Platform.strings[5] : Platform.strings[21];
	}

	public static String getOsArch() throws Throwable {
		final String[] sharedStrings = Setting2.getSharedStrings();
		String lowerCase = Client.osArch;
		if (sharedStrings != null) {
			if (lowerCase == null) {
				return Platform.strings[8];
			}
			lowerCase = lowerCase.toLowerCase();
		}
		// The same first-match chain as getOsName runs over ten prefixes. Both strings[26] and
		// strings[19] lead to strings[29], and strings[44] is the fallback.
		boolean startsWith = lowerCase.startsWith(Platform.strings[4]);
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[40];
			}
			startsWith = lowerCase.startsWith(Platform.strings[26]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[29];
			}
			startsWith = lowerCase.startsWith(Platform.strings[19]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[29];
			}
			startsWith = lowerCase.startsWith(Platform.strings[30]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[1];
			}
			startsWith = lowerCase.startsWith(Platform.strings[17]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[43];
			}
			startsWith = lowerCase.startsWith(Platform.strings[24]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[45];
			}
			startsWith = lowerCase.startsWith(Platform.strings[11]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[42];
			}
			startsWith = lowerCase.startsWith(Platform.strings[35]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[23];
			}
			startsWith = lowerCase.startsWith(Platform.strings[32]);
		}
		if (sharedStrings != null) {
			if (startsWith) {
				return Platform.strings[34];
			}
			startsWith = lowerCase.startsWith(Platform.strings[36]);
		}

		return startsWith ? Platform.strings[10] : Platform.strings[44];
	}

	public static String getPrefix() {
		return Platform.prefix;
	}

	public static String[] getPrefixedNames() {
		final String[] sharedStrings = Setting2.getSharedStrings();
		String[] array = Platform.prefixedCache;
		if (sharedStrings != null) {
			if (array == null) {
				final String[] names = Client.getNames();
				final String[] prefixed = new String[names.length];
				for (int n = 0; n < names.length; ++n) {
					// String.valueOf renders a null prefix as "null" instead of throwing.
					prefixed[n] = String.valueOf(Platform.prefix) + names[n];
				}
				// Built once, so later changes to prefix or to Client.getNames are not seen, and
				// every caller gets this same array.
				Platform.prefixedCache = prefixed;
			}
			array = Platform.prefixedCache;
		}

		return array;
	}

	static int[] buildOrdinalMap() throws Throwable {
		String[] sharedStrings = Setting2.getSharedStrings();
		int[] platformOrdinals = Platform.platformOrdinals;
		if (sharedStrings != null) {
			try {
				if (platformOrdinals != null)
					return platformOrdinals;
			} catch (NoSuchFieldError e) {
				throw passThrough(e);
			}
			// Sized from zq.values() so that every ordinal has a slot; slots for constants not
			// listed below stay 0.
			platformOrdinals = new int[zq.values().length];
		}
		int[] array = platformOrdinals;
		try {
			// Each entry has its own try, so a constant missing at run time (NoSuchFieldError)
			// skips only that entry.
			array[zq.LINUX.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			array[zq.OSX.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			array[zq.SOLARIS.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			array[zq.UNKNOWN.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			array[zq.WINDOWS.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		// Cached here, so the next call returns it at the early-return check.
		Platform.platformOrdinals = array;
		return array;
	}

	private static Throwable passThrough(final Throwable e) {
		return e;
	}

	static {
		// decodes two encoded tables into one string array
		final String[] decryptedStrings = new String[50];
		java.util.Arrays.fill(decryptedStrings, ""); // the table is emptied: its strings stay ""
		int decryptedStringsIndex = 0;
		String string = "";
		int encryptedLength = "".length();
		// The first table starts with a 3-char chunk and base key 62. Each later chunk length is
		// read from the char after the previous chunk, which the offset++ at the loop head skips.
		char chunkLength = '\003';
		int offset = -1;
		int baseKey = 62;
		boolean secondTable = false;
		while (true) {
			offset++;
			final char[] encodedChars = string.substring(offset, Math.min(offset + chunkLength, string.length())).toCharArray();
			for (int decodeIndex = 0; decodeIndex < encodedChars.length; decodeIndex++) {
				int key;
				switch (decodeIndex % 7) {
				case 0:
					key = 96;
					break;
				case 1:
					key = 14;
					break;
				case 2:
					key = 104;
					break;
				case 3:
					key = 96;
					break;
				case 4:
					key = 54;
					break;
				case 5:
					key = 5;
					break;
				default:
					key = 92;
					break;
				}
				// The index mod 7 picks one of seven keys, which is XORed with the table's base
				// key and then with the char.
				encodedChars[decodeIndex] = (char) (encodedChars[decodeIndex] ^ (baseKey ^ key));
			}
			// decryptedStringsIndex carries on across both tables, so the second table's strings
			// follow the first's; more than 50 chunks would throw ArrayIndexOutOfBoundsException.
			decryptedStrings[decryptedStringsIndex++] = new String(encodedChars).intern();
			if ((offset += chunkLength) < encryptedLength) {
				chunkLength = string.charAt(offset);
				continue;
			}
			if (secondTable) {
				break;
			}
			// When the first table is used up, the loop restarts on the second table with an
			// 11-char first chunk and base key 23; secondTable ends the loop after that table.
			string = "";
			encryptedLength = "".length();
			chunkLength = '\013';
			offset = -1;
			baseKey = 23;
			secondTable = true;
		}
		strings = decryptedStrings;
		// Several constants share slots with the methods' results. tokenE is getOsArch's fallback
		// strings[44] and tokenJ is getOsName's fallback strings[21]. tokenT, tokenM and tokenD
		// equal getOsArch's strings[29], [42] and [34], so changing one of those indexes changes
		// both uses.
		tokenE = strings[44];
		tokenO = strings[20];
		tokenK = strings[25];
		tokenF = strings[38];
		tokenJ = strings[21];
		tokenN = strings[28];
		tokenA = strings[7];
		tokenM = strings[42];
		tokenH = strings[22];
		tokenS = strings[48];
		tokenB2 = strings[6];
		tokenD = strings[34];
		tokenI = strings[37];
		tokenQ = strings[39];
		tokenR = strings[3];
		tokenP = strings[47];
		tokenV = strings[12];
		tokenC = strings[18];
		tokenT = strings[29];
		prefix = strings[0];
	}
}
