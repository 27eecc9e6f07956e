package net;

/**
 * Logs a prefixed message at info level.
 */
final class InfoMessage implements Listener {
	final String message;
	private static final String prefix;

	InfoMessage(String message) {
		this.message = message;
	}

	@Override
	public void logInfo() {
		Settings.getLogger().info(prefix + message);
	}

	static {
		// decode the prefix
		char[] chars = "".toCharArray();
		int index = 0;
		if (chars.length > 0) do { // the emptied prefix loads as an empty string
			int key;
			switch (index % 7) {
			case 0: {
				key = 75;
				break;
			}
			case 1: {
				key = 89;
				break;
			}
			case 2: {
				key = 9;
				break;
			}
			case 3: {
				key = 39;
				break;
			}
			case 4: {
				key = 125;
				break;
			}
			case 5: {
				key = 96;
				break;
			}
			default: {
				key = 10;
			}
			}
			chars[index] = (char) (chars[index] ^ (99 ^ key));
			index++;
		} while (index < chars.length);
		prefix = new String(chars).intern();
	}
}
