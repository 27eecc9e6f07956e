/*
 * Binds a named FloatProperty in a Registry to a float expression parsed from a path string, and
 * copies the expression's value into the property on each sync. load must succeed before sync is
 * called, since only a successful load sets both binding and source. The static initializer builds
 * a three-slot table of message strings used by load's error reports: two parts are cut from this
 * class's source file name, Blowfish-decrypted into one text, and that text is split into chunks
 * that are XOR-decoded into the slots.
 */
package net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import dortevex.Checks;

public class ValueBinding {
	
	private String name;
	private String path;
	private FloatProperty binding;
	private FloatSource source;
	
	private static final String[] strings;
	private static String[] encodedParts;
	private static String[] decodeKeys;
	private static int[] constants;

	static {
		// Must run first, since every later step indexes constants.
		initConstants();

		final String[] decoded = new String[constants[3]];
		java.util.Arrays.fill(decoded, ""); // the table is emptied (no parts in the file name): its strings stay ""
		try {
		initSourceParts();

		initDecodedStrings();

		// Splits the decrypted text into length-prefixed chunks and XOR-decodes each one
		int index = constants[1];
		// index starts at 0, partLength at 2 and offset at -1, so the first pass takes the first
		// two chars with no length char before them.
		final String string = encodedParts[constants[1]];
		final int length = string.length();
		int partLength = constants[0];
		int offset = constants[4];
		while (true) {
			// The mask for char j is 67 XOR a value chosen by j % 7 from a cycle of seven
			// constants, so the key repeats every seven chars.
			final int n = constants[5];
			offset++;
			final char[] charArray = string.substring(offset, offset + partLength).toCharArray();

			for (int j = constants[1]; j < charArray.length; j++) {
				int n4;
				switch (j % constants[6]) {
					case 0:
						n4 = constants[7];
						break;
					case 1:
						n4 = constants[5];
						break;
					case 2:
						n4 = constants[8];
						break;
					case 3:
						n4 = constants[9];
						break;
					case 4:
						n4 = constants[10];
						break;
					case 5:
						n4 = constants[11];
						break;
					default:
						n4 = constants[12];
						break;
				}
				charArray[j] = (char) (charArray[j] ^ (n ^ n4));
			}

			// More than three chunks overruns decoded, which the catch below ends; fewer leaves
			// slots "".
			decoded[index++] = new String(charArray).intern();
			// The char after a chunk gives the next chunk's length, and the offset++ at the loop
			// top steps past it; for example, a 2-char first chunk ends at offset 2, charAt(2)
			// gives length L, and the next chunk is chars 3 to 3+L.
			if ((offset += partLength) < length) {
				partLength = string.charAt(offset);
				continue;
			}
			break;
		}
		} catch (RuntimeException hiddenStringsGone) {
		}
		// Assigned on every path, so strings always has three slots.
		strings = decoded;
	}
	
	public boolean load(Registry registry) {
		// The lookup runs before the disabled check, so a result that is not a FloatProperty fails
		// the cast even when disabled.
		boolean disabled = DataType.isDisabled();
		binding = (FloatProperty) registry.lookup(name);
		if(disabled) {
			// constants[1] is 0, so every failure path returns false and only the final return,
			// with constants[2] = 1, gives true.
			return constants[1] != 0;
		}
		if(binding == null) {
			// Logs message slot 2 followed by the unknown name.
			Checks.e(strings[constants[0]] + name);
			return constants[1] != 0;
		}
		
		try {
			ExpressionParser parser = new ExpressionParser(registry);
			source = parser.evaluateFloat(path);
		} catch(ExpressionException e) {
			StringBuilder builder = new StringBuilder();
			// Slot 1 prefixes the path; the second line joins the exception's class name and
			// message with slot 0.
			builder.append(strings[constants[2]]);
			builder.append(path);
			Checks.e(builder.toString());
			Checks.e(e.getClass().getName() + strings[constants[1]] + e.getMessage());
			return constants[1] != 0;
		}
		
		return constants[2] != 0;
	}
	
	public ValueBinding(String name, String path) {
		this.name = name;
		this.path = path;
	}
	
	/**
	 * Valid only after load returned true; otherwise source, and maybe binding, is null.
	 */
	public void sync() {
		float value = source.getValue();
		binding.setValue(value);
	}

	private static void initDecodedStrings() {
		// One slot holds the decrypted text that the chunk loop reads.
		ValueBinding.encodedParts = new String[ValueBinding.constants[2]];
		// Part 0 is Base64 ciphertext and part 1 the passphrase; a null result makes the chunk
		// loop throw, which the static block catches.
		ValueBinding.encodedParts[ValueBinding.constants[1]] = decryptBlowfish(ValueBinding.decodeKeys[ValueBinding.constants[1]],
				ValueBinding.decodeKeys[ValueBinding.constants[2]]);
		ValueBinding.decodeKeys = null;
	}

	private static void initSourceParts() {
		// Frame 0 is this method, so the name is this class's source file name; the parts lie
		// after the first ä and before the last ü and are split on ö.
		final String fileName = new Exception().getStackTrace()[ValueBinding.constants[1]].getFileName();
		ValueBinding.decodeKeys = fileName.substring(fileName.indexOf("ä") + ValueBinding.constants[2], fileName.lastIndexOf("ü"))
				.split("ö");
	}

	private static String decryptBlowfish(final String s, final String s2) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			final Cipher instance = Cipher.getInstance("Blowfish");
			// constants[0] is 2, Cipher.DECRYPT_MODE; the key is the MD5 digest of the
			// passphrase's UTF-8 bytes.
			instance.init(ValueBinding.constants[0], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static void initConstants() {
		// Slots 0 to 4 hold 2, 0, 1, 3 and -1, used as the cipher mode, first index, second index,
		// table size and start offset; slots 5 to 12 hold the XOR values.
		ValueBinding.constants = new int[13];
		ValueBinding.constants[0] = 2;
		ValueBinding.constants[1] = 0;
		ValueBinding.constants[2] = 1;
		ValueBinding.constants[3] = 3;
		ValueBinding.constants[4] = -1;
		ValueBinding.constants[5] = 67;
		ValueBinding.constants[6] = 7;
		ValueBinding.constants[7] = 70;
		ValueBinding.constants[8] = 13;
		ValueBinding.constants[9] = 62;
		ValueBinding.constants[10] = 11;
		ValueBinding.constants[11] = 43;
		ValueBinding.constants[12] = 76;
	}
}
