/*
 * Handles a plain list file the same way as ListFileStore, but both methods read Timer.getFlagD.
 * save writes the string form of each Registry.entries element's b_4 result, one per line. load
 * reads the lines without using them. Each method opens getFile and closes its reader or writer
 * when done.
 */
package renronor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

public class ListFileStoreAlt extends FileManager.FileStoreBase {
	public ListFileStoreAlt(final String name, final boolean read, final boolean write) {
		super(name, read, write);
	}
	
	@Override
	public void load() throws IOException {
		final int flag = Timer.getFlagD();
		final BufferedReader reader = new BufferedReader(new FileReader(this.getFile()));
		// lines are read through to the end but not applied
		while (true) {
			// Here the loop exits only when the end of the stream is reached and flag is nonzero.
			if (reader.readLine() == null && flag != 0) {
				break;
			}
		}
		reader.close();
	}
	
	@Override
	public void save() throws IOException {
		final int flag = Timer.getFlagD();
		final PrintWriter writer = new PrintWriter(new FileWriter(this.getFile()));
		// A null Registry.entries leaves the file empty, because the FileWriter has already
		// truncated it.
		if (Registry.entries != null) {
			final Iterator it = Registry.entries.iterator();
			// When flag is nonzero, hasNext guards every element; when it is zero, the first
			// element is taken without that check.
			boolean checkNext = flag != 0;
			while (!checkNext || it.hasNext()) {
				writer.println(String.valueOf(((net.minecraft.by) it.next()).b_4()));
				checkNext = true;
			}
		}
		writer.close();
	}
}
