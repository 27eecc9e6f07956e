package dortevex;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A Swing panel with four buttons, whose clicks its listeners (003's ButtonListener, 001's
 * ToggleButtonListener) hand to the panel's four handlers. Nothing in the first commit makes the
 * panel, labels its buttons or tells what a handler does, so the handlers have no body.
 */
public class ControlPanel extends JPanel {

    final JButton firstButton = new JButton();
    final JButton secondButton = new JButton();
    final JButton thirdButton = new JButton();
    final JButton fourthButton = new JButton();

    public static JButton firstButton(ControlPanel panel) {
        return panel.firstButton;
    }

    public static JButton secondButton(ControlPanel panel) {
        return panel.secondButton;
    }

    public static JButton thirdButton(ControlPanel panel) {
        return panel.thirdButton;
    }

    public static JButton fourthButton(ControlPanel panel) {
        return panel.fourthButton;
    }

    public static void onFirstButton(ControlPanel panel, ActionEvent e) {
    }

    public static void onSecondButton(ControlPanel panel, ActionEvent e) {
    }

    public static void onThirdButton(ControlPanel panel, ActionEvent e) {
    }

    public static void onFourthButton(ControlPanel panel, ActionEvent e) {
    }

    // args: the panel (and the event)
    static JButton getFirstButton(Object[] args) {
        return firstButton((ControlPanel) args[0]);
    }

    static JButton getSecondButton(Object[] args) {
        return secondButton((ControlPanel) args[0]);
    }

    static JButton getThirdButton(Object[] args) {
        return thirdButton((ControlPanel) args[0]);
    }

    static JButton getFourthButton(Object[] args) {
        return fourthButton((ControlPanel) args[0]);
    }

    static void onFirstButton(Object[] args) {
        onFirstButton((ControlPanel) args[0], (ActionEvent) args[1]);
    }

    static void onSecondButton(Object[] args) {
        onSecondButton((ControlPanel) args[0], (ActionEvent) args[1]);
    }

    static void onThirdButton(Object[] args) {
        onThirdButton((ControlPanel) args[0], (ActionEvent) args[1]);
    }

    static void onFourthButton(Object[] args) {
        onFourthButton((ControlPanel) args[0], (ActionEvent) args[1]);
    }
}
