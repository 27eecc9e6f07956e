/*
 * Shifts letters around the 26-letter alphabet by a key, keeping their case, and copies other
 * characters unchanged; decrypt reuses rotate with the complementary shift.
 */
package renronor;

public final class CaesarCipher {
	public static String decrypt(final String s, final int key) {
		// Shifting by 26 - key undoes a shift by key: for key 3, 'f' (5) becomes (5 + 49) % 26 =
		// 2, which is 'c'.
		return rotate(s, 26 - key);
	}

	public static String rotate(final String s, final int key) {
		// Adding 26 keeps the shift positive for any negative key, so the % below never sees a
		// negative sum; key -1 gives 25.
		final int cpKey = (key % 26) + 26;
		final StringBuilder str = new StringBuilder();
		int ifer = FlowSwitch.state();
		char[] cs2;
		int length = (cs2 = s.toCharArray()).length;
		int i = 0;
		// with a non-zero switch the first character is read before the length check
		boolean checkEnd = ifer == 0;
		while (true) {
			if (checkEnd) {
				if (i >= length)
					return str.toString();
				checkEnd = false;
				continue;
			}
			final char c = cs2[i];
			append: {
				if (Character.isLetter(c)) {
					if (Character.isUpperCase(c)) {
						str.append((char) ('A' + (c - 65 + cpKey) % 26));
						if (ifer == 0)
							break append;
					}
					str.append((char) ('a' + (c - 97 + cpKey) % 26));
					if (ifer != 0)
						str.append(c);
				} else {
					str.append(c);
				}
			}
			++i;
			checkEnd = true;
		}
	}
}
