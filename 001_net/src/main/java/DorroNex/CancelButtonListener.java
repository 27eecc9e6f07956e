/*
 * Hides the given dialog on a button action and leaves its confirmed flag unchanged.
 */
package DorroNex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelButtonListener implements ActionListener {

	final MessageDialog dialog;

	CancelButtonListener(MessageDialog d) {
		dialog = d;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.setVisible(false);
	}

}
