package DorroNex;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/** A decimal setting of a glyph effect between a least and a greatest value, edited in a spinner. */
class FloatSetting extends BaseSetting {
	private final float min, max;
	private final String description;

	FloatSetting(String key, String value, float number, float min, float max, String description) {
		super(key, value);
		this.min = min;
		this.max = max;
		this.description = description;
	}

	@Override
	public void edit() {
		JSpinner spinner = new JSpinner(new SpinnerNumberModel((double) Float.parseFloat(value), min, max, 0.1));
		if (showDialog(spinner, description)) {
			value = String.valueOf(((Number) spinner.getValue()).floatValue());
		}
	}

	@Override
	public Object getTypedValue() {
		return Float.valueOf(value);
	}
}
