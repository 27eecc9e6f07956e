/*
 * Keeps its value as text, parsed as an int when edited or read.
 */
package DorroNex;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/** A whole-number setting of a glyph effect, edited in a spinner. */
class IntSetting extends BaseSetting {
	private final String description;

	IntSetting(String key, String value, int number, String description) {
		super(key, value);
		this.description = description;
	}

	@Override
	public void edit() {
		// Any int is allowed, step 1; text that isn't a whole number throws NumberFormatException
		// here.
		JSpinner spinner = new JSpinner(new SpinnerNumberModel(Integer.parseInt(value), Integer.MIN_VALUE, Integer.MAX_VALUE, 1));
		if (showDialog(spinner, description)) {
			// Stored back as text, e.g. 42 becomes "42"; if showDialog returns false the old value
			// stays.
			value = String.valueOf(spinner.getValue());
		}
	}

	@Override
	public Object getTypedValue() {
		return Integer.valueOf(value);
	}
}
