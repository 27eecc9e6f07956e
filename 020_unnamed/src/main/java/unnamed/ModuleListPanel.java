/*
 * Fills one module's expandable settings panel within a ModuleCategory with text fields, toggles
 * and sliders built from its Tag2, Label and Marker entries, adds a ModuleSearchC row for a
 * persistent module, and may advance the shared ClickState.state.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.id;

class ModuleListPanel extends ExpandablePanel {
	final ModuleCategory outer;
	final Module module;
	private static final String label;

	/**
	 * populate runs here, not in the super constructor, because it reads module, which is unset
	 * until the line above.
	 */
	ModuleListPanel(final ModuleCategory outer, final String s, final Module module) {
		super(s, false);
		this.outer = outer;
		this.module = module;
		this.populate();
	}

	@Override
	public void populate() {
		final int state = ClickState.state;
		Iterator iterator = Tag2.getAllFor(this.module).iterator();
		while (true) {
			if (iterator.hasNext()) {
				this.children.add(new TextInputField2((Tag2) iterator.next()));
				if (state != 0) {
					break;
				}
				if (state == 0) {
					continue;
				}
			}
			iterator = Label.getAllFor(this.module).iterator();
			break;
		}
		while (true) {
			if (iterator.hasNext()) {
				this.children.add(new ToggleButton2((Label) iterator.next()));
				if (state != 0) {
					break;
				}
				if (state == 0) {
					continue;
				}
			}
			iterator = Marker.getAllFor(this.module).iterator();
			break;
		}
		// The persistent check runs once the Marker iterator is exhausted, so the search row is
		// the last child; ExpandablePanel draws children top to bottom, adding each height to the
		// offset.
		while (true) {
			if (iterator.hasNext()) {
				this.children.add(new SliderButton((Marker) iterator.next()));
				if (state != 0) {
					break;
				}
				if (state == 0) {
					continue;
				}
			}
			if (this.module.isPersistent()) {
				this.children.add(new ModuleSearchC(this, ModuleListPanel.label));
			}
			break;
		}
		// Writes back the value read at the start plus one, so 0 becomes 1 and later populate
		// calls that read ClickState.state see a nonzero value.
		if (id.au_2) {
			ClickState.state = state + 1;
		}
	}

	static {
		final char[] charArray = "".toCharArray();
		final int length = charArray.length;
		int j = 0;
		while (j < length) {
			final char c = charArray[j];
			char c2 = '\0';
			switch (j % 5) {
			case 0: {
				c2 = 'c';
				break;
			}
			case 1: {
				c2 = 'b';
				break;
			}
			case 2: {
				c2 = 'C';
				break;
			}
			case 3: {
				c2 = '\u0014';
				break;
			}
			default: {
				c2 = '9';
				break;
			}
			}
			charArray[j] = (char) (c ^ c2);
			++j;
			if (j >= length) {
				break;
			}
		}
		label = new String(charArray).intern();
	}
}
