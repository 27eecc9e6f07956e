package dortevex;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.minecraft.n3;

public final class Listener {
	private final Resolver resolver;
	private static String[] strings;
	private static String[] parts;
	private static int[] numbers;
	static {
		// Order matters: initParts and initStrings read numbers, and initStrings reads parts.
		initNumbers();
		try {
			initParts();
			initStrings();
		} catch (RuntimeException hiddenStringsGone) {
			strings = new String[1];
		}
	}
	
	public Listener(Resolver resolver) {
		this.resolver = resolver;
	}
	
	@EventHandler(Packet.class)
	public final void onPacket(Packet event) {
		String flag = Check.flag();
		String text = event.getText();
		try {
			// numbers[0] is 0. When Check.flag() is non-null, every non-empty text is resolved;
			// otherwise only non-empty text starting with strings[0] is.
			if (flag != null ? text.length() != numbers[0] : text.length() > numbers[0] && text.startsWith(
				strings[numbers[0]])) event.setText(this.resolver.resolve(text));
		} catch (n3 e) {
			throw passThrough(e);
		}
	}
	
	/**
	 * Returns its argument unchanged, so the catch rethrows the same exception.
	 */
	private static n3 passThrough(n3 e) {
		return e;
	}
	
	private static void initStrings() {
		strings = new String[numbers[1]];
		strings[numbers[0]] = decode(parts[numbers[0]], parts[numbers[1]]);
		// parts is only needed once; it is null after this, so no later code may read it.
		parts = null;
	}
	
	// The encoded string table is carried in the source file name between 'ä' and 'ü'
	private static void initParts() {
		// Stack frame 0 is this method, so this is the file name of this class's source. It must
		// contain 'ä' before 'ü', or substring throws during class initialisation.
		String fileName = new Exception().getStackTrace()[numbers[0]].getFileName();
		parts = fileName.substring(fileName.indexOf("ä") + numbers[1], fileName.lastIndexOf("ü"))
			.split("ö");
	}
	
	// Base64-decodes the text, then XORs it with the repeating key
	private static String decode(String str, String key) {
		str = new String(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8)),
			StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] key1 = key.toCharArray();
		int k = numbers[0];
		char[] chars = str.toCharArray();
		for (int i = numbers[0], len = chars.length; i < len; i++) {
			// The key repeats: with a 3-char key, the fourth char uses key1[0]. An empty key makes
			// the modulo throw ArithmeticException.
			sb.append((char) (chars[i]
				^ key1[k % key1.length]));
			k++;
		}
		return sb.toString();
	}
	
	private static void initNumbers() {
		numbers = new int[2];
		numbers[0] = (0xed ^ 0xac) & ~(0x65 ^ 0x24);
		numbers[1] = 1;
	}
}
