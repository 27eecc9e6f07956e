/*
 * Creates the child controls of a collapsible panel for one Module. In order, it adds a TextInput
 * for each Tag2, a ToggleButton3 for each Label and a DoubleSliderButton for each Marker returned
 * by getAllFor. A persistent module then gets a ToggleSearchScreen7 tied to this panel and to the
 * label that the static initializer decodes once per class load.
 */
package unnamed;

import java.util.Iterator;

class SenaryOptionsAction extends CollapsiblePanel {
	final Module module;
	final SenaryOptionsMenu menu;
	private static final String label;

	static {
		// the label is stored XOR-obfuscated with a five-value rolling key
		final char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			final int key;
			// The key follows position modulo 5: index 2 uses 31, and index 12 also lands on case
			// 2.
			switch (i % 5) {
				case 0:
					key = 58;
					break;
				case 1:
					key = 98;
					break;
				case 2:
					key = 31;
					break;
				case 3:
					key = 38;
					break;
				default:
					key = 75;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		label = new String(chars).intern();
	}

	SenaryOptionsAction(final SenaryOptionsMenu menu, final String s, final Module module) {
		super(s);
		this.menu = menu;
		this.module = module;
	}

	@Override
	public void initComponents() {
		// Config.s is read a single time, so all three loops apply the same value.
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
			// If Config.s is set, this return also prevents the persistent toggle from being
			// added.
			if (s) {
				return;
			}
		}
		if (this.module.isPersistent()) {
			this.children.add(new ToggleSearchScreen7(this, SenaryOptionsAction.label));
		}
	}
}
