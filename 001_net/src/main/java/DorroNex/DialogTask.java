package DorroNex;

import javax.swing.JComponent;

/** Run once a setting's dialog shows: gives its input the keyboard focus. */
class DialogTask implements Runnable {
	final BaseSetting setting;
	final JComponent input;

	DialogTask(BaseSetting setting, JComponent input) {
		this.setting = setting;
		this.input = input;
	}

	@Override
	public void run() {
		input.requestFocusInWindow();
	}
}
