/*
 * Builds the settings panel for one Module. The static initializer fills the two labels once per
 * class load. initComponents then appends to the inherited children list, in this order: a
 * TextInput for each Tag2, a ToggleButton3 for each Label and a DoubleSliderButton for each Marker
 * that getAllFor returns for the module. After those, a persistent module gets a
 * ToggleSearchScreen2 and a locked module gets a CategorySearchScreen, each bound to this panel.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.id;

class PrimaryOptionsAction extends CollapsiblePanel {
	final Module module;
	final PrimaryOptionsMenu menu;
	private static final String[] labels;

	static {
		// labels are stored XOR-obfuscated with a five-value rolling key
		final String[] encoded = { "", "" };
		labels = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			final char[] chars = encoded[n].toCharArray();
			for (int i = 0; i < chars.length; i++) {
				final int key;
				// The key is picked by position modulo 5: index 7 falls on case 2 and uses 4, and
				// index 10 starts over at 79.
				switch (i % 5) {
					case 0:
						key = 79;
						break;
					case 1:
						key = 98;
						break;
					case 2:
						key = 4;
						break;
					case 3:
						key = 91;
						break;
					default:
						key = 111;
						break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			labels[n] = new String(chars).intern();
		}
	}

	PrimaryOptionsAction(final PrimaryOptionsMenu menu, final String s, final Module module) {
		super(s);
		this.menu = menu;
		this.module = module;
	}

	@Override
	public void initComponents() {
		// Config.s is read once, so every loop and check below acts on one value even if the
		// static changes during the call.
		final boolean s = Config.s;
		// one iterator is shared by the three loops; it is only replaced when a loop runs to its end
		Iterator iterator = Tag2.getAllFor(this.module).iterator();
		while (true) {
			if (iterator.hasNext()) {
				this.children.add(new TextInput((Tag2) iterator.next()));
				if (s) {
					break;
				}
				if (!s) {
					continue;
				}
				id.au_2 = !id.au_2;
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
		while (true) {
			if (iterator.hasNext()) {
				this.children.add(new DoubleSliderButton((Marker) iterator.next()));
				if (s) {
					break;
				}
				continue;
			}
			// This check runs only after the marker iterator is used up, so the persistent entry
			// always comes after every slider.
			if (this.module.isPersistent()) {
				this.children.add(new ToggleSearchScreen2(this, PrimaryOptionsAction.labels[0]));
			}
			break;
		}
		// This check sits outside all three loops, so the locked entry is added even when a loop
		// stops early.
		if (this.module.isLocked()) {
			this.children.add(new CategorySearchScreen(this, PrimaryOptionsAction.labels[1]));
		}
	}
}
