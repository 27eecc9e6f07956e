/*
 * Saves and loads module settings as lines of module name, setting name and value, joined by
 * colons. save walks every module from Client.getModules and each of its settings, writing a
 * BooleanOption's state or a SliderOption's rounded value. load splits each line on colons, finds
 * the setting through Client.getModule and getSetting, and applies the value according to the
 * setting's type. Flags from Timer decide how the loops begin and end.
 */
package renronor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

public class TypedValueFileStore extends FileManager.FileStore {
	public TypedValueFileStore(final String name, final boolean read, final boolean write) {
		super(name, read, write);
	}
	
	@Override
	public void load() throws IOException {
		final int flag = Timer.getFlagD();
		
		final BufferedReader reader = new BufferedReader(new FileReader(this.getFile()));
		String line;
		while (true) {
			// At the end of the stream the reader is closed, and load returns only when flag is
			// nonzero.
			if ((line = reader.readLine()) == null) {
				reader.close();
				if (flag != 0) {
					return;
				}
				continue;
			}
			// For example, a line Mod:Opt:true splits into Mod, Opt and true. A line with fewer
			// than three parts throws, since nothing here catches it.
			final String[] entries = line.split(":");
			final Setting setting = Client.getModule(entries[0]).getSetting(entries[1]);
			if (setting instanceof BooleanOption) {
				((BooleanOption) setting).setEnabled(Boolean.valueOf(entries[2]).booleanValue());
				// With flag nonzero, a boolean setting stops here; otherwise it still goes through
				// the SliderOption test below.
				if (flag != 0) {
					continue;
				}
			}
			if (!(setting instanceof SliderOption)) {
				continue;
			}
			((SliderOption) setting).setValue(Double.valueOf(entries[2]).doubleValue());
		}
	}
	
	@Override
	public void save() throws IOException {
		final int flag = Timer.getFlagE();
		final PrintWriter writer = new PrintWriter(new FileWriter(this.getFile()));
		final Iterator it = Client.getModules().iterator();
		// With flag zero, hasNext is checked before every module, so an empty module list closes
		// the file with nothing written.
		boolean checkNext = flag == 0;
		while (true) {
			Object next;
			if (checkNext) {
				if (it.hasNext()) {
					checkNext = false;
					continue;
				}
				next = writer;
				if (flag == 0) {
					writer.close();
					return;
				}
			}
			else {
				next = it.next();
			}
			final Module mod = (Module) next;
			final Iterator settingIter = mod.getSettings().iterator();
			boolean checkSetting = flag == 0;
			while (true) {
				if (checkSetting) {
					if (!settingIter.hasNext()) {
						checkNext = true;
						break;
					}
					checkSetting = false;
					continue;
				}
				final Setting setting = (Setting) settingIter.next();
				if (setting instanceof BooleanOption) {
					final BooleanOption op = (BooleanOption) setting;
					writer.println(String.valueOf(mod.getName()) + ":" + op.getName() + ":" + op.isEnabled());
					// With flag zero, a boolean setting moves on to the next setting without
					// reaching the slider test.
					if (flag == 0) {
						checkSetting = true;
						continue;
					}
				}
				if (!(setting instanceof SliderOption)) {
					checkSetting = true;
					continue;
				}
				final SliderOption sliderOp = (SliderOption) setting;
				// The file stores the rounded slider value, which load later reads back with
				// Double.valueOf.
				writer.println(String.valueOf(mod.getName()) + ":" + sliderOp.getName() + ":" + sliderOp.getRoundedValue());
				checkSetting = true;
			}
		}
	}
}
