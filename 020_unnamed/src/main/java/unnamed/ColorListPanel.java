package unnamed;

import java.util.Iterator;

class ColorListPanel extends ExpandablePanel {
	final ColorGroup outer;
	final Module module;
	private static final String label;

	ColorListPanel(final ColorGroup gui, final String title, final Module module) {
		super(title, false);
		this.outer = gui;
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
		while (iterator.hasNext()) {
			this.children.add(new SliderButton((Marker) iterator.next()));
			if (state != 0) {
				return;
			}
			if (state == 0) {
				continue;
			}
			break;
		}
		if (this.module.isPersistent()) {
			this.children.add(new ModuleSearchE(this, ColorListPanel.label));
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
				c2 = '\u0015';
				break;
			}
			case 1: {
				c2 = '\u0004';
				break;
			}
			case 2: {
				c2 = '\u0002';
				break;
			}
			case 3: {
				c2 = '*';
				break;
			}
			default: {
				c2 = '-';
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
