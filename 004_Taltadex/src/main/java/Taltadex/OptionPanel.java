package Taltadex;

/** A toggled-or-not option whose check box (OptionCheckBox) shows it. */
public class OptionPanel {
    private boolean toggled;

    static boolean isToggled(OptionPanel panel) {
        return panel.toggled;
    }
}
