/*
 * Builds a panel listing the modules of one category from the world manager. Each matching module
 * gets a note entry, and modules that are overridden, persistent or locked also get a module
 * control. Title, description and icon come from the static table, which is filled before the
 * constructor runs.
 */
package unnamed;

import net.minecraft.vr;

public class ModulePanel extends Panel {

	private static final String[] strings = new String[4];

	static {
		strings[0] = decode("");
		strings[1] = decode("");
		strings[2] = decode("");
		strings[3] = decode("");
	}

	public ModulePanel() { super(strings[2], strings[3], new vr(strings[1])); }

	@Override
	public int getKeyCode() {
		return 276;
	}

	@Override
	public void populateChildren() {
		for (Module module : ModCore.getInstance().getWorldManager().getModuleList()) {
			if (module.getCategory().name() == strings[0]) {
				children.add(new NoteSpan(module));
				// Any one of the three flags is enough for the extra entry, which sits directly
				// below that module's note.
				if (module.isOverridden() || module.isPersistent() || module.isLocked()) {
					children.add(new UIModule(this, title, module));
				}
			}
			if (!Config.controlFlag) {
				continue;
			}
			return;
		}
	}

	// Decodes an XOR-obfuscated string constant.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// The key repeats every five characters, so index 7 uses the key for case 2.
			switch (index % 5) {
			case 0:
				key = 46;
				break;
			case 1:
				key = 67;
				break;
			case 2:
				key = 127;
				break;
			case 3:
				key = 65;
				break;
			default:
				key = 63;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
