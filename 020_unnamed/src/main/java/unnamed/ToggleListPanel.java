package unnamed;

import java.util.Iterator;

import net.minecraft.id;

class ToggleListPanel extends ExpandablePanel {
	private static final String[] labels;
	final GoldToolWindow outer;
	final Module module;

	ToggleListPanel(final GoldToolWindow gui, final String title, final Module module) {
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
				id.au_2 = !id.au_2;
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
				this.children.add(new ModuleSearchB(this, ToggleListPanel.labels[0]));
			}
			break;
		}
		if (this.module.isLocked()) {
			this.children.add(new SelectionScreen(this, ToggleListPanel.labels[1]));
		}
	}

	static {
		final String[] encoded = { "", "" };
		final String[] labels2 = new String[2];
		for (int n = 0; n < encoded.length; n++) {
			final char[] charArray = encoded[n].toCharArray();
			final int length = charArray.length;
			int j = 0;
			while (j < length) {
				final char c = charArray[j];
				char c2 = '\0';
				switch (j % 5) {
				case 0: {
					c2 = '\\';
					break;
				}
				case 1: {
					c2 = '\u000f';
					break;
				}
				case 2: {
					c2 = 'm';
					break;
				}
				case 3: {
					c2 = 'W';
					break;
				}
				default: {
					c2 = '_';
					break;
				}
				}
				charArray[j] = (char) (c ^ c2);
				++j;
				if (j >= length) {
					break;
				}
			}
			labels2[n] = new String(charArray).intern();
		}
		labels = labels2;
	}
}
