/*
 * Keeps a color as an RRGGBB hex string and edits it with a JColorChooser dialog; edit and
 * getTypedValue both read the string through SettingFactory.parseColor, and a chosen color is
 * written back through toHex.
 */
package DorroNex;

import java.awt.Color;

import javax.swing.JColorChooser;

class ColorSetting extends BaseSetting {

// ---------------------------------
	private static final String dialogTitle;
	static {
		// Builds dialogTitle once at class load by XOR-ing each char with freeSpace and a key
		// value that repeats every seven positions.
		int i=0, freeSpace = 73;
		char data[] = "".toCharArray();
		while (data.length > i) {
			char datum = data[i];
			int transform = i%7;
			transform = transform == 0 ? 76 :
						transform == 1 ? 50 :
						transform == 2 ? 62 :
						transform == 3 ? 127 :
						transform == 4 ? 127 :
						transform == 5 ? 98 : 76;
			data[i] = (char)(datum ^ (freeSpace ^ transform));
			++i;
		}
		dialogTitle = new String(data).intern();
	}
// ---------------------------------

	ColorSetting(String key, String value) {
		super(key, value);
	}

	@Override
	public void edit() {
		Color newColor = JColorChooser.showDialog(null, dialogTitle, SettingFactory.parseColor(value));
		// The chooser returns null when cancelled, so the stored value is left unchanged.
		if (newColor != null) {
			value = SettingFactory.toHex(newColor);
		}
	}

	@Override
	public Object getTypedValue() {
		return SettingFactory.parseColor(value);
	}

}
