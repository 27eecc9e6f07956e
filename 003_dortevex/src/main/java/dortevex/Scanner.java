package dortevex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.t_;

import org.lwjgl.input.Keyboard;

/**
 * Chat command that binds a key to a named module, or sets the key name of every module at once,
 * and then saves the module list. Its message texts are rebuilt when the class loads. The static
 * block reads segments from the class's source file name and decodes them with Base64 plus XOR,
 * DES or Blowfish. It then unpacks two tables of XOR-ed chunks from that result into `strings`.
 * The three static steps must run in order, because each reads the array the previous one filled.
 */
public final class Scanner extends Check {
	private static final String[] strings;
	private static String[] decoded;
	private static String[] parts;
	private static int[] constants;

	static {
		// Every index, size and key used below is read from `constants`, so this must run first.
		initConstants();
		String[] res = new String[constants[10]];
		try {
		// loadParts fills `parts`, which decodeStrings consumes and then clears, so these two
		// calls cannot be swapped.
		loadParts();
		decodeStrings();
		// Two tables of length-prefixed chunks, each chunk XOR-ed with a table key and a rotating salt
		int resIndex = constants[4];
		String data = decoded[constants[0]];
		int currentLen = data.length();
		int indexLength = constants[11];
		int xorKey = constants[13];
		boolean secondTable = false;
		// The loop pre-increments pos, so it starts one before the first chunk; each later
		// increment steps past the length character just read.
		int pos = constants[12];
		while (true) {
			pos++;
			char[] chunk = data.substring(pos, pos + indexLength).toCharArray();
			for (int index = constants[4]; index < chunk.length; index++) {
				int salt;
				switch (index % constants[7]) {
				case 0:
					salt = constants[15];
					break;
				case 1:
					salt = constants[6];
					break;
				case 2:
					salt = constants[2];
					break;
				case 3:
					salt = constants[16];
					break;
				case 4:
					salt = constants[17];
					break;
				case 5:
					salt = constants[18];
					break;
				default:
					salt = constants[19];
					break;
				}
				// The salt depends on the character's position within the chunk, so equal
				// characters at different positions decode differently; xorKey stays fixed for the
				// whole table.
				chunk[index] = (char) (chunk[index] ^ (xorKey ^ salt));
			}
			res[resIndex++] = new String(chunk).intern();
			// The character just after a chunk gives the length of the next chunk. When the first
			// table runs out, the loop switches to the second table with its own start length and
			// key. When the second table runs out, the loop ends.
			if ((pos += indexLength) < currentLen) {
				indexLength = data.charAt(pos);
				continue;
			}
			if (secondTable) {
				break;
			}
			secondTable = true;
			data = decoded[constants[6]];
			currentLen = data.length();
			indexLength = constants[3];
			xorKey = constants[14];
			pos = constants[12];
		}
		} catch (RuntimeException hiddenStringsGone) {
			decoded = new String[res.length];
		}
		strings = res;
	}

	/**
	 * The texts handed to Check come from the static tables, so they are null if decoding failed.
	 */
	public Scanner() {
		super(strings[constants[0]], strings[constants[1]],
				strings[constants[2]], defaultArgs());
	}

	/**
	 * Takes one entry from `strings` and one from `decoded`; the static initializer has run before
	 * any constructor can call this.
	 */
	private static String[] defaultArgs() {
		String[] ret = new String[constants[3]];
		ret[constants[4]] = strings[constants[5]];
		ret[constants[5]] = decoded[constants[4]];
		return ret;
	}

	/**
	 * Resolves the module by name and binds it to the index of the upper-cased key name. If no
	 * module matches and the name equals a decoded keyword, every module gets the key name
	 * instead; otherwise an error message is printed.
	 */
	@Override
	public void execute(String[] args) {
		String[] guard = FlowFlag.get();
		// A wrong argument count prints usage and skips everything except the final flag update.
		if (guard == null && args.length != constants[0]) {
			printUsage();
		} else {
			String moduleName = args[constants[5]];
			Module module = Core.instance.modules.get(moduleName);
			// LWJGL key names are upper case, so an input of "r" becomes "R" before
			// Keyboard.getKeyIndex.
			String bind = args[constants[3]].toUpperCase();
			if (module != null || guard != null) {
				module.getKeyBind().setKey(Keyboard.getKeyIndex(bind));
				Chat.print(strings[constants[6]] + module.getName()
						+ strings[constants[7]] + bind + strings[constants[8]]);
				if (guard != null) {
					Chat.print(moduleName);
				}
			} else if (moduleName.equals(decoded[constants[5]])) {
				// In this branch the key is stored by name through setKeyName, not resolved to a
				// key index.
				Iterator<Module> iterator = Core.instance.modules.getAll().iterator();
				while (iterator.hasNext()) {
					module = iterator.next();
					module.getKeyBind().setKeyName(bind);
				}
				StringBuilder sb = new StringBuilder();
				String[] arrstring = strings;
				Chat.print(sb.append(arrstring[constants[9]]).append(bind)
						.append(arrstring[constants[3]]).toString());
			} else {
				Chat.print(decoded[constants[3]] + moduleName + strings[constants[4]]);
			}
			// The save runs after each of the three branches, including the one for an unknown
			// module.
			Core.instance.modules.save();
			if (guard != null) {
				printUsage();
			}
		}
		if (!t_.n_2()) {
			FlowFlag.set(new String[constants[3]]);
		}
	}

	/**
	 * Each entry is decoded from a pair of parts, taken as data followed by key, and each entry
	 * uses its own method; a failed decrypt leaves a null entry.
	 */
	private static void decodeStrings() {
		decoded = new String[constants[2]];
		decoded[constants[4]] = decodeXor(parts[constants[4]],
				parts[constants[5]]);
		decoded[constants[5]] = decryptDes(parts[constants[3]],
				parts[constants[0]]);
		decoded[constants[3]] = decryptBlowfish(parts[constants[6]],
				parts[constants[2]]);
		decoded[constants[0]] = decodeXor(parts[constants[1]],
				parts[constants[7]]);
		decoded[constants[6]] = decryptDes(parts[constants[8]],
				parts[constants[9]]);
		parts = null;
	}

	// The encrypted parts are stored in the class's source file name
	private static void loadParts() {
		String fileName = new Exception().getStackTrace()[constants[4]]
				.getFileName();
		// The text after the first ä and before the last ü is split on ö; a name without these
		// markers makes substring throw.
		String partsList = fileName.substring(
				fileName.indexOf("\u00e4") + constants[5],
				fileName.lastIndexOf("\u00fc"));
		parts = partsList.split("\u00f6");
	}

	/**
	 * Each Base64-decoded char is XOR-ed with the key char at the same index modulo the key
	 * length: key "ab" gives a, b, a, b and so on. An empty key makes the modulo throw
	 * ArithmeticException.
	 */
	private static String decodeXor(String data, String key) {
		data = new String(Base64.getDecoder().decode(
				data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder builder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int count = constants[4];
		for (char ch : data.toCharArray()) {
			builder.append((char) (ch ^ keyChars[count % keyChars.length]));
			++count;
		}
		return builder.toString();
	}

	private static String decryptBlowfish(String data, String key) {
		try {
			// The Blowfish key is the 16-byte MD5 digest of the key text; any failure prints a
			// stack trace and returns null.
			SecretKeySpec decryptionKey = new SecretKeySpec(MessageDigest
					.getInstance("MD5").digest(
							key.getBytes(StandardCharsets.UTF_8)),
					"Blowfish");
			Cipher cipher = Cipher.getInstance("Blowfish");
			cipher.init(constants[3], decryptionKey);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(
							data.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	private static String decryptDes(String data, String key) {
		try {
			// DES needs an 8-byte key, so Arrays.copyOf cuts the 16-byte MD5 digest down to that
			// length.
			SecretKeySpec decryptionKey = new SecretKeySpec(
					Arrays.copyOf(
							MessageDigest.getInstance("MD5")
									.digest(key
											.getBytes(StandardCharsets.UTF_8)),
							constants[8]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(constants[3], decryptionKey);
			return new String(
					cipher.doFinal(Base64.getDecoder().decode(
							data.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}
	}

	private static void initConstants() {
		// Values are built from string lengths, XORs and shifts; the other static steps index into
		// this table.
		constants = new int[20];
		constants[0] = "   ".length();
		constants[1] = "   ".length() << " ".length();
		constants[2] = 0x34 ^ 0x31;
		constants[3] = " ".length() << " ".length();
		constants[4] = (" ".length() ^ "   ".length()) & ("   ".length()
				^ (" ".length() << (" ".length() << " ".length()))
				^ (-1 >>> 6 + 0 + 25 + 33));
		constants[5] = " ".length();
		constants[6] = " ".length() << (" ".length() << " ".length());
		constants[7] = 0x62 ^ 0x65;
		constants[8] = " ".length() << "   ".length();
		constants[9] = (0x3e ^ 0x29) << "   ".length() ^ 47 + 173 - 109 + 66;
		constants[10] = (0x6c ^ 0x55 ^ (0xa ^ 5) << (" ".length() << " "
				.length())) << " ".length();
		constants[11] = (6 ^ 0xf) << " ".length();
		constants[12] = -" ".length();
		constants[13] = (0x70 ^ 0x6f) << (" ".length() << " ".length());
		constants[14] = (0x37 ^ 0x32) << (" ".length() << (" ".length()
				<< " ".length()));
		constants[15] = "   ".length() << (" ".length() << (" ".length()
				<< " ".length()));
		constants[16] = 0xdf ^ 0xc2;
		constants[17] = 0x93 ^ 0xa4;
		constants[18] = 0xb4 ^ 0x85;
		constants[19] = (0xa8 ^ 0xb3) << (" ".length() << " ".length());
	}
}
