/*
 * Picks a replacement item stack for a player. An ordered list of rules, loaded from numbered
 * properties, is tried first, and the first rule that matches the player decides the result. If
 * none matches, a fixed fallback array is indexed by the player's bx value, and if neither applies
 * the input stack comes back unchanged. Property keys and messages come from a static string table
 * built once at class load from pieces of the class's source file name, combined by XOR and DES
 * decoding; if that build throws a runtime exception, the table keeps empty strings.
 */
package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.sP;
import net.minecraft.tj;

public class ItemReplacer {

	public String name = null;

	public String description = null;

	/**
	 * When non-null it must hold at least one stack, because replace takes bx modulo its length.
	 */
	public sP[] fallback = null;

	/**
	 * Order matters: replace stops at the first matching rule.
	 */
	public Rule[] rules = null;

	/**
	 * Fallback-only instance: rules stay null, so replace goes straight to the fallback array.
	 */
	public ItemReplacer(String name, sP[] fallback) {
		PropertyParser parser = new PropertyParser(strings[3]);

		this.name = parser.decodeName(name);
		this.description = parser.decodeDescription(name);
		this.fallback = fallback;
	}

	/**
	 * Rule-based instance: fallback stays null, so a stack no rule matches is returned unchanged;
	 * i becomes each rule's own fallback instead.
	 */
	public ItemReplacer(Properties p, String name, sP i) throws Exception {
		PropertyParser parser = new PropertyParser(strings[9]);

		this.name = parser.decodeName(name);
		this.description = parser.decodeDescription(name);
		this.rules = loadRules(parser, i, name, p);
	}

	public sP replace(sP stack, tj player) {
		if (rules != null) {
			for (int i = 0; i < rules.length; i++) {
				Rule rule = rules[i];
				if (rule.matches(player)) {
					return rule.apply(stack, player.bx);
				}
			}
		}

		if (fallback != null) {
			// Spreads players over the array, for example bx 7 with three fallback stacks selects
			// index 1.
			return fallback[player.bx % fallback.length];
		}

		return stack;
	}

	private Rule[] loadRules(PropertyParser parser, sP fallback, String name, Properties p) throws Exception {
		List rules = new ArrayList();

		// Numbers run from 1 up to the property count, so with four properties only numbers 1 to 4
		// are checked, and a number without an items key is skipped.
		for (int index = 0, count = p.size(); index < count; index++) {
			int number = index + 1;

			String propItems = p.getProperty(strings[11] + number);

			if( propItems != null ) {
				int[] items = parser.parseIntArray(propItems);
				int[] meta = parser.parseIntArray(p.getProperty(strings[16] + number));
				net.minecraft.aV[] tags = parser.parseTags(p.getProperty(strings[1] + number));
				net.RangeSet settings = parser.parseSettings(p.getProperty(strings[13] + number));

				if (settings == null) {
					// fall back to the separate range properties
					settings = createSettings(p, number);
				}

				Matcher matcher = parser.parseMatcher(strings[2], p.getProperty(strings[14] + number));
				Condition[] conditions = parser.parseConditions(p.getProperty(strings[5] + number));

				Rule rule = new Rule(fallback, number, items, meta, tags, settings, matcher, conditions);
				// A rule that fails validation is dropped here without stopping the load, and
				// later rules keep their own numbers.
				if (rule.validate(name)) {
					rules.add(rule);
				}
			}
		}

		return (Rule[])rules.toArray(new Rule[rules.size()]);
	}

	private net.RangeSet createSettings(Properties p, int index) {
		String minText = p.getProperty(strings[10] + index);
		String maxText = p.getProperty(strings[0] + index);

		// With neither bound given, the rule keeps null settings.
		if( minText == null && maxText == null ) return null;

		// A missing bound defaults to 0 for min and 256 for max; for example, only a max of 64
		// gives the range 0 to 64.
		int min = 0;

		if (minText != null) {
			// Unparseable text also yields -1 and is reported like a negative value.
			min = Checks.parseInt(minText, -1);

			if (min < 0) {
				Checks.fail(strings[15] + minText);
				return null;
			}
		}

		int max = 256;

		if (maxText != null) {
			max = Checks.parseInt(maxText, -1);

			if (max < 0) {
				Checks.fail(strings[6] + maxText);
				return null;
			}
		}

		// Equal bounds pass, giving a single-value range.
		if (max < min) {
			Checks.fail(strings[7] + minText + strings[8] + maxText);
			return null;
		}

		net.RangeSet settings = new net.RangeSet(); // the heights: 001's range set (this part's Settings is another type)
		settings.setRange(new Range(min, max));

		return settings;
	}

	public boolean isAllowed(String name) throws Exception {
		// An instance with neither rules nor fallback is rejected outright.
		if (fallback == null && rules == null) {
			Checks.fail(strings[4] + name);
			return false;
		}

		if (rules != null) {
			// every rule must be valid for this name
			for (int i = 0; i < rules.length; i++) {
				Rule rule = rules[i];
				if (!rule.validate(name)) {
					return false;
				}
			}
		}

		if (fallback != null) {
			// validate fallback items
			for (int i = 0; i < fallback.length; i++) {
				sP stack = fallback[i];
				// Stops at the first invalid stack and reports its a() value.
				if (!Checks.isValid(stack)) {
					Checks.fail(strings[12] + stack.a());
					return false;
				}
			}
		}

		return true;
	}

	private static final String[] strings;

	private static String[] decoded;

	private static String[] fileParts;

	private static int[] ints;

	/**
	 * Constant table read by index throughout the static code, so it must be filled before
	 * anything else runs.
	 */
	private static void initInts() {
		ints = new int[29];

		ints[0] = 3;
		ints[1] = 9;
		ints[2] = 4;
		ints[3] = 2;
		ints[4] = 1;
		ints[5] = 0;
		ints[6] = 11;
		ints[7] = 16;
		ints[8] = 13;
		ints[9] = 14;
		ints[10] = 5;
		ints[11] = 10;
		ints[12] = -1;
		ints[13] = 15;
		ints[14] = 256;
		ints[15] = 6;
		ints[16] = 7;
		ints[17] = 8;
		ints[18] = 12;
		ints[19] = 17;
		ints[20] = 19;
		ints[21] = 88;
		ints[22] = 122;
		ints[23] = 45;
		ints[24] = 47;
		ints[25] = 33;
		ints[26] = 65;
		ints[27] = 74;
		ints[28] = 81;
	}

	static {
		// Order matters: initEncoded splits the file name, and initDecoded needs those parts and
		// then clears them.
		initInts();
		String[] result = new String[ints[19]];
		Arrays.fill(result, ""); // the table is emptied (no parts in the file name): its strings stay ""
		try {
		initEncoded();
		initDecoded();

		int index = ints[5];

		String data = decoded[ints[5]];
		int dataLength = data.length();
		int step = ints[11];
		// Starting at -1 means the first pos++ lands on 0, so the first chunk is characters 0 to 9
		// with no length prefix.
		int pos = ints[12];
		int key = ints[7];
		boolean lastPart = false;

		// every chunk after the first one is preceded by a char holding its length
		while (true) {
			pos++;
			char[] buffer = data.substring(pos, pos + step).toCharArray();

			for (int i = ints[5]; i < buffer.length; i++) {
				// The mask cycles through seven values by position modulo 7 and is combined with
				// the current key.
				int mask = i % ints[16] == 0 ? ints[22] :
						i % ints[16] == 1 ? ints[23] :
								i % ints[16] == 2 ? ints[24] :
										i % ints[16] == 3 ? ints[25] :
												i % ints[16] == 4 ? ints[26] :
														i % ints[16] == 5 ? ints[27] : ints[28];
				buffer[i] = (char) (buffer[i] ^ (key ^ mask));
			}

			result[index++] = new String(buffer).intern();

			// After a chunk, pos sits on the next length character; the next pass skips past it
			// with pos++.
			pos += step;
			if (pos < dataLength) {
				step = data.charAt(pos);
			} else if (lastPart) {
				break;
			} else {
				// When the first text is used up, the second text is read with a first chunk of 19
				// and a different key, and its end stops the loop.
				data = decoded[ints[4]];
				dataLength = data.length();
				step = ints[20];
				pos = ints[12];
				key = ints[21];
				lastPart = true;
			}
		}
		} catch (RuntimeException hiddenStringsGone) {
		}

		strings = result;
	}

	private static void initDecoded() {
		decoded = new String[ints[3]];

		decoded[ints[5]] = xorDecode(fileParts[ints[5]], fileParts[ints[4]]);
		decoded[ints[4]] = decryptDes(fileParts[ints[3]], fileParts[ints[0]]);

		fileParts = null;
	}

	private static void initEncoded() {
		// Frame 0 is this method, so its file name is the class's source file name; the text
		// between the first ä and the last ü is split on ö.
		String test = new Exception().getStackTrace()[ints[5]].getFileName();
		test = test.substring(test.indexOf("\u00e4") + ints[4], test.lastIndexOf("\u00fc"));
		fileParts = test.split("\u00f6");
	}

	private static String decryptDes(String message, String password) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] hashed = digest.digest(password.getBytes(StandardCharsets.UTF_8));
			// MD5 gives 16 bytes, and only the first 8 are kept because DES takes an 8-byte key.
			hashed = Arrays.copyOf(hashed, ints[17]);

			SecretKeySpec key = new SecretKeySpec(hashed, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			// Mode 2 is Cipher.DECRYPT_MODE.
			cipher.init(ints[3], key);

			byte[] bytes = Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			// A null result makes later use of this text throw, which ends the table build early.
			return null;
		}
	}

	private static String xorDecode(String message, String password) {
		message = new String(Base64.getDecoder().decode(message.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

		StringBuilder result = new StringBuilder();
		char[] passChars = password.toCharArray();
		int x = ints[5];

		for (char c : message.toCharArray()) {
			// The password repeats when the message is longer than it.
			result.append((char) (c ^ passChars[x % passChars.length]));
			x++;
		}

		return result.toString();
	}

}
