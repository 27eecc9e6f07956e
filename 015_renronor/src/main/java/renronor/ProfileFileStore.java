/*
 * Saves and restores each module's name, key bind and toggled state as text lines through
 * PathResolver. save builds one line per module from Client.getModuleList and writes all of them
 * to getFile in one call. load splits each line into name, bind and state fields, finds modules
 * whose name matches ignoring case, sets their bind, and toggles them when the state field matches
 * a decoded marker. A flag from Timer steers every loop.
 */
package renronor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProfileFileStore extends FileManager.FileStoreBase {
	private static final String marker;

	// XOR-decoded constant
	static {
		final char[] chars = "".toCharArray();
		int i = 0;
		while (i < chars.length) {
			int key;
			// The key repeats every seven characters, and each character is XORed with 88 combined
			// with that key.
			switch (i % 7) {
				case 0:
					key = 96;
					break;
				case 1:
					key = 15;
					break;
				case 2:
					key = 31;
					break;
				case 3:
					key = 14;
					break;
				case 4:
					key = 30;
					break;
				case 5:
					key = 84;
					break;
				default:
					key = 99;
					break;
			}
			chars[i] = (char) (chars[i] ^ (88 ^ key));
			i++;
		}
		marker = new String(chars).intern();
	}
	
	public ProfileFileStore(final String name, final boolean read, final boolean write) {
		super(name, read, write);
	}
	
	@Override
	public void load() throws IOException {
		final int flag = Timer.getFlagE();
		final List lines = PathResolver.readLines(this.getFile());
		final Iterator lineIter = lines.iterator();
		// With flag zero, hasNext is checked before the first line as well as before each later
		// one, so an empty file returns at once.
		boolean checkNext = flag == 0;
		while (true) {
			if (checkNext) {
				if (!lineIter.hasNext()) {
					return;
				}
				checkNext = false;
				continue;
			}
			final String line = (String) lineIter.next();
			try {
				// A line with too few parts or a bind that is not an integer throws, and the catch
				// below drops just that line.
				final String[] parts = line.split("");
				final String name = parts[0];
				final String bindStr = parts[1];
				final String marker = parts[2];
				final int bind = Integer.parseInt(bindStr);
				final Iterator iter = Client.getModuleList().iterator();
				boolean checkModule = flag == 0;
				while (true) {
					while (true) {
						if (checkModule) {
							if (!iter.hasNext()) {
								break;
							}
							checkModule = false;
						}
						else {
							final Module mod = (Module) iter.next();
							// With flag zero, modules with a different name are skipped, and every
							// module whose name matches gets the bind.
							if (!name.equalsIgnoreCase(mod.getName()) && flag == 0) {
								checkModule = true;
								continue;
							}
							mod.bind = bind;
							// With flag zero, a matching marker only switches a module on when it
							// is off, so loading the same file twice does not flip it back.
							if (marker.equalsIgnoreCase(ProfileFileStore.marker) && (!mod.isToggled() || flag != 0)) {
								mod.toggle();
							}
							checkModule = true;
						}
					}
					// With flag zero, the module scan runs once per line; otherwise the outer loop
					// resets checkModule and scans again.
					if (flag == 0) {
						break;
					}
					checkModule = true;
				}
			}
			catch (final Exception ex) {
				// malformed lines are skipped
			}
			checkNext = true;
		}
	}
	
	@Override
	public void save() throws IOException {
		final int flag = Timer.getFlagE();
		final ArrayList lines = new ArrayList();
		final Iterator it = Client.getModuleList().iterator();
		boolean checkNext = flag == 0;
		while (true) {
			Object next;
			if (checkNext) {
				if (it.hasNext()) {
					checkNext = false;
					continue;
				}
				// Once the iterator is exhausted and flag is zero, every collected line is written
				// to the file in a single call.
				next = this.getFile();
				if (flag == 0) {
					PathResolver.writeLines((File) next, lines, true);
					return;
				}
			}
			else {
				next = it.next();
			}
			final Module mod = (Module) next;
			// Each line holds the module name, bind and toggled value in the order load reads them
			// back as parts 0, 1 and 2.
			lines.add(String.valueOf(mod.getName()) + "" + mod.getBind() + "" + mod.isToggled());
			checkNext = true;
		}
	}
}
