// ButtonPanel: the four-button Swing panel ToggleButtonListener serves, under the name it uses: 003's ControlPanel.
package DorroNex;

public class ButtonPanel extends dortevex.ControlPanel {
}
