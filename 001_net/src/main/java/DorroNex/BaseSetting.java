/*
 * Holds a setting's key and string value for Setting implementations, which add edit and
 * getTypedValue. toString follows SettingFactory's strictness flag, and showDialog opens a
 * MessageDialog titled with the key and returns its confirmed flag.
 */
package DorroNex;

import java.awt.EventQueue;

import javax.swing.JComponent;

abstract class BaseSetting implements Setting {

	String value, key;

	public BaseSetting(String key, String value) {
		this.value = value;
		this.key = key;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getKey() {
		return key;
	}


	@Override
	public String toString() {
		// In lenient mode a null value comes back as null; strict mode turns it into an empty
		// string.
		if (SettingFactory.isLenient()) {
			return value;
		}
		if (value == null) {
			return "";
		}
		return value.toString();
	}


	public boolean showDialog(JComponent panel, String description) {
		MessageDialog dialog = new MessageDialog(panel, key, description);
		dialog.setTitle(key);
		dialog.setLocationRelativeTo(null);
		// The task is queued on the event thread before the dialog is shown; confirmed is read
		// only after setVisible returns.
		EventQueue.invokeLater(new DialogTask(this, panel));
		dialog.setVisible(true);
		return dialog.confirmed;
	}
}
