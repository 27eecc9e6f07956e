package Taltadex;

/** A checked-or-not option whose button (BooleanOption) shows it. */
public class CheckboxSetting {
    private boolean checked;

    static boolean isChecked(CheckboxSetting setting) {
        return setting.checked;
    }
}
