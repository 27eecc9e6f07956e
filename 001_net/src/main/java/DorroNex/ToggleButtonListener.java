package DorroNex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleButtonListener implements ActionListener
{
    final ButtonPanel owner;
    
    ToggleButtonListener(final ButtonPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed(final ActionEvent event) {
        if (StateUtil.getState() == null) {
            if (event.getSource() == ButtonPanel.firstButton(this.owner)) {
                ButtonPanel.onFourthButton(this.owner, event);
            }
            return;
        }
        if (event.getSource() == ButtonPanel.firstButton(this.owner)) {
            ButtonPanel.onFirstButton(this.owner, event);
        }
        if (event.getSource() == ButtonPanel.secondButton(this.owner)) {
            ButtonPanel.onSecondButton(this.owner, event);
        }
        if (event.getSource() == ButtonPanel.thirdButton(this.owner)) {
            ButtonPanel.onThirdButton(this.owner, event);
        }
        if (event.getSource() == ButtonPanel.fourthButton(this.owner)) {
            ButtonPanel.onFourthButton(this.owner, event);
        }
    }
}
