/*
 * Sets the dialog's confirmed flag before hiding it, so the flag is already true once it closes.
 */
package DorroNex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkButtonListener implements ActionListener {

	final MessageDialog dialog;

	OkButtonListener(MessageDialog d) {
		dialog = d;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.confirmed = true;
		dialog.setVisible(false);
	}
}
