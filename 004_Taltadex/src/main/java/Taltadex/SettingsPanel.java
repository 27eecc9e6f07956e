package Taltadex;

/** The click GUI's settings frame; onValueChanged keeps the value of its number setting (SettingsNumberSetting). */
public class SettingsPanel extends SettingSource {
    public static double value;
    final ClickGuiScreen owner;

    public SettingsPanel(ClickGuiScreen owner, String title) {
        super(title);
        this.owner = owner;
    }

    static void onValueChanged(double newValue) {
        value = newValue;
    }
}
