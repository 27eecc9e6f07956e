/*
 * Builds a panel with fixed contents: toggles bound to ModCore.active and ModCore.visible,
 * labelled from the static table, and a slider for the watermark setting. Title and icon come from
 * the same table, and the description is empty.
 */
package unnamed;

import net.minecraft.vr;

public class SettingsPanel extends Panel {

	private static final String[] strings = new String[4];

	static {
		strings[0] = decode("");
		strings[1] = decode("");
		strings[2] = decode("");
		strings[3] = decode("");
	}

	public SettingsPanel() { super(strings[1], "", new vr(strings[0])); }

	@Override
	public int getKeyCode() {
		return 276;
	}

	@Override
	public void populateChildren() {
		// The children stack in insertion order, so the two toggles sit above the slider.
		children.add(new ToggleButton(ModCore.active, strings[2]));
		children.add(new ToggleButton(ModCore.visible, strings[3]));
		children.add(new IntSliderButton(ModCore.getInstance().watermark));
	}

	// Decodes an XOR-obfuscated string constant.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			// The key cycles through 47, 97, 26, 109 and 95 by index modulo 5.
			switch (index % 5) {
			case 0:
				key = 47;
				break;
			case 1:
				key = 97;
				break;
			case 2:
				key = 26;
				break;
			case 3:
				key = 109;
				break;
			default:
				key = 95;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}
}
