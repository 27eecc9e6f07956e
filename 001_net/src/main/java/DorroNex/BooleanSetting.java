package DorroNex;

import javax.swing.JCheckBox;

/** A yes/no setting of a glyph effect, edited in a check box. */
class BooleanSetting extends BaseSetting {
	private final String description;

	BooleanSetting(String key, String value, boolean flag, String description) {
		super(key, value);
		this.description = description;
	}

	@Override
	public void edit() {
		JCheckBox box = new JCheckBox();
		box.setSelected(Boolean.parseBoolean(value));
		if (showDialog(box, description)) {
			value = String.valueOf(box.isSelected());
		}
	}

	@Override
	public Object getTypedValue() {
		return Boolean.valueOf(value);
	}
}
