package DorroNex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dortevex.ControlPanel;

class ToggleButtonListener implements ActionListener
{
    final ControlPanel owner;
    
    ToggleButtonListener(final ControlPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void actionPerformed(final ActionEvent event) {
        if (StateUtil.getState() == null) {
            if (event.getSource() == ControlPanel.firstButton(this.owner)) {
                ControlPanel.onFourthButton(this.owner, event);
            }
            return;
        }
        if (event.getSource() == ControlPanel.firstButton(this.owner)) {
            ControlPanel.onFirstButton(this.owner, event);
        }
        if (event.getSource() == ControlPanel.secondButton(this.owner)) {
            ControlPanel.onSecondButton(this.owner, event);
        }
        if (event.getSource() == ControlPanel.thirdButton(this.owner)) {
            ControlPanel.onThirdButton(this.owner, event);
        }
        if (event.getSource() == ControlPanel.fourthButton(this.owner)) {
            ControlPanel.onFourthButton(this.owner, event);
        }
    }
}
