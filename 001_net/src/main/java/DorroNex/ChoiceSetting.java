package DorroNex;

import javax.swing.JComboBox;

/** A setting of a glyph effect that takes one of its options (each a label and the value it stands for), picked in a list. */
class ChoiceSetting extends BaseSetting {
	private final String[][] options;
	private final String description;

	ChoiceSetting(String key, String value, String[][] options, String defaultOption, String description) {
		super(key, value);
		this.options = options;
		this.description = description;
	}

	@Override
	public void edit() {
		JComboBox<String> list = new JComboBox<>();
		for (String[] option : options) {
			list.addItem(option[0]);
			if (option[1].equals(value)) {
				list.setSelectedIndex(list.getItemCount() - 1);
			}
		}
		if (showDialog(list, description)) {
			value = options[list.getSelectedIndex()][1];
		}
	}

	@Override
	public Object getTypedValue() {
		return value;
	}
}
