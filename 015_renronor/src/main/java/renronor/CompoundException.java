/*
 * Collects several exceptions into one IOException and builds a combined message from them.
 * addCause appends to a list, and getMessage starts from a decoded prefix string, then adds one
 * tab-indented, newline-ended line per cause's message. When Messages.getHeader returns non-null,
 * the message ends after the first cause's line.
 */
package renronor;

import java.io.IOException;
import java.util.ArrayList;

public class CompoundException extends IOException {
	/**
	 * Causes in the order they were added; getMessage casts every element to Exception.
	 */
	private ArrayList causes;
	private static final String prefix;

	// XOR-decoded constant
	static {
		final char[] chars = "".toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			// The key repeats every seven characters, and each character is XORed with 91 combined
			// with that key before the result is interned.
			switch (i % 7) {
				case 0:
					key = 56;
					break;
				case 1:
					key = 70;
					break;
				case 2:
					key = 111;
					break;
				case 3:
					key = 2;
					break;
				case 4:
					key = 107;
					break;
				case 5:
					key = 101;
					break;
				default:
					key = 101;
					break;
			}
			chars[i] = (char) (chars[i] ^ (91 ^ key));
			i++;
		}
		prefix = new String(chars).intern();
	}

	public CompoundException() {
		this.causes = new ArrayList();
	}

	public void addCause(final Exception ex) {
		this.causes.add(ex);
	}

	@Override
	public String getMessage() {
		final String header = Messages.getHeader();
		String errMessage = CompoundException.prefix;
		String errUpdate;
		for (int i = 0; i < this.causes.size(); ++i) {
			errUpdate = errMessage + "\t" + ((Exception) this.causes.get(i)).getMessage() + "\n";
			if (header != null) {
				return errUpdate;
			}
			errMessage = errUpdate;
		}
		
		return errMessage;
	}
}
