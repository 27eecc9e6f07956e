package unnamed;

import java.util.logging.Level;

public class ConsoleLogger implements LogHandler {
	private static final String[] messages;

	static {
		String[] decoded = new String[2]; java.util.Arrays.fill(decoded, "");
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u0002';
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(Math.min(pos, data.length()), Math.min(pos + chunkLength, data.length())).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 114;
					break;
				case 1:
					mask = 98;
					break;
				case 2:
					mask = 36;
					break;
				case 3:
					mask = 63;
					break;
				case 4:
					mask = 52;
					break;
				case 5:
					mask = 72;
					break;
				default:
					mask = 44;
					break;
				}
				chars[j] = (char) (chars[j] ^ (110 ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			break;
		}
		messages = decoded;
	}
	

	@Override
	public void log(Level level, String message) {
		System.out.println("" + level + messages[1] + message);
	
	}

	@Override
	public void log(Level level, String message, Throwable throwable) {
		System.out.println("" + level + messages[0] + message);
		throwable.printStackTrace(System.out);
	
	}
	
}
