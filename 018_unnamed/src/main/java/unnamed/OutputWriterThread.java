package unnamed;

import java.io.BufferedWriter;

public class OutputWriterThread
extends Thread {
	private ChatLog console = null;
	private MessageQueue queue = null;

	OutputWriterThread(ChatLog aConsole, MessageQueue aQueue) {
		this.console = aConsole;
		this.queue = aQueue;
		this.setName(this.getClass() + strings[2]);
	}

	static void writeLine(ChatLog aConsole, BufferedWriter aWriter, String aLine) {
		if (aLine.length() > aConsole.getMaxLineLength() - 2) {
			aLine = aLine.substring(0, aConsole.getMaxLineLength() - 2);
		}
		BufferedWriter bufferedWriter = aWriter;
		synchronized (bufferedWriter) {
			try {
				aWriter.write(String.valueOf(aLine) + strings[0]);
				aWriter.flush();
				aConsole.log(strings[1] + aLine);
			}
			catch (Exception e) {
				// empty catch block
			}
		}
	}

	@Override
	public void run() {
		boolean flag = ChatLog.flag;
		try {
			String line;
			do {
				Thread.sleep(this.console.getSendDelay());
				line = (String)this.queue.take();
				if (line != null) {
					this.console.sendLine(line);
				}
			} while (line != null && !flag);
		}
		catch (InterruptedException e) {
			// empty catch block
		}
	}
	
	private static final String[] strings;

	static {
		strings = new String[] {
			decode(""),
			decode(""),
			decode("")
		};
	}

	// XORs each character with a rotating five-value key; the first character is always processed.
	private static String decode(String value) {
		char[] chars = value.toCharArray();
		int index = 0;
		while (index < chars.length) {
			int key;
			switch(index % 5) {
				case 0:
					key = 26;
					break;
				case 1:
					key = 81;
					break;
				case 2:
					key = 112;
					break;
				case 3:
					key = 120;
					break;
				default:
					key = 28;
					break;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		}
		return new String(chars).intern();
	}
}
