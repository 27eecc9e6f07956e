/*
 * Assembles a collapsible panel of controls for one Module. Its Tag2 settings become TextInputs,
 * its Label settings ToggleButton3s and its Marker settings DoubleSliderButtons, added to the
 * inherited children list in that order. When the module is persistent, a ToggleSearchScreen4
 * follows, holding this panel and the label that the static initializer builds when the class
 * loads.
 */
package unnamed;

import java.util.Iterator;

class TertiaryOptionsAction extends CollapsiblePanel {
	final Module module;
	final TertiaryOptionsMenu menu;
	private static final String label;

	static {
		// the label is stored XOR-obfuscated with a five-value rolling key
		final char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			final int key;
			// Each character's key comes from its position modulo 5, so index 11 falls on case 1
			// and uses 64.
			switch (i % 5) {
				case 0:
					key = 45;
					break;
				case 1:
					key = 64;
					break;
				case 2:
					key = 3;
					break;
				case 3:
					key = 63;
					break;
				default:
					key = 90;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		label = new String(chars).intern();
	}

	TertiaryOptionsAction(final TertiaryOptionsMenu menu, final String s, final Module module) {
		super(s);
		this.menu = menu;
		this.module = module;
	}

	@Override
	public void initComponents() {
		// Config.s is read once, so the early exits below all depend on the same value.
		final boolean s = Config.s;
		// one iterator is shared by the three loops; it is only replaced when a loop runs to its end
		Iterator iterator = Tag2.getAllFor(this.module).iterator();
		while (true) {
			if (iterator.hasNext()) {
				this.children.add(new TextInput((Tag2) iterator.next()));
				if (s) {
					break;
				}
				continue;
			}
			iterator = Label.getAllFor(this.module).iterator();
			break;
		}
		while (true) {
			if (iterator.hasNext()) {
				this.children.add(new ToggleButton3((Label) iterator.next()));
				if (s) {
					break;
				}
				continue;
			}
			iterator = Marker.getAllFor(this.module).iterator();
			break;
		}
		while (iterator.hasNext()) {
			this.children.add(new DoubleSliderButton((Marker) iterator.next()));
			// Returning here when Config.s is set skips the persistent toggle as well as the
			// remaining markers.
			if (s) {
				return;
			}
		}
		if (this.module.isPersistent()) {
			this.children.add(new ToggleSearchScreen4(this, TertiaryOptionsAction.label));
		}
	}
}
