/*
 * Routes Swing button clicks from the owning ControlPanel to one of four static handlers on that
 * class. Each of the four buttons is fetched fresh from the panel at the moment it is checked.
 * Arguments go to the panel's static methods as Object arrays, with the owner first and the event
 * second.
 */
package dortevex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class ButtonListener implements ActionListener {

    final ControlPanel owner;

    ButtonListener(ControlPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        boolean disabled = Platform.isDisabled();
        Object source = e.getSource();
        JButton button = ControlPanel.getFirstButton(new Object[] { owner });
        // When disabled, only the last handler is checked, against the first button.
        if (!disabled) {
            // Buttons are matched by identity, and the source is re-read before each check. A
            // click on a component that matches none of the four buttons calls no handler.
            if (source == button)
                ControlPanel.onFirstButton(new Object[] { owner, e });
            source = e.getSource();
            button = ControlPanel.getSecondButton(new Object[] { owner });
            if (source == button)
                ControlPanel.onSecondButton(new Object[] { owner, e });
            source = e.getSource();
            button = ControlPanel.getThirdButton(new Object[] { owner });
            if (source == button)
                ControlPanel.onThirdButton(new Object[] { owner, e });
            source = e.getSource();
            button = ControlPanel.getFourthButton(new Object[] { owner });
        }
        if (source == button)
            ControlPanel.onFourthButton(new Object[] { owner, e });
    }
}
