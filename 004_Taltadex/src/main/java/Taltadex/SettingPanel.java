package Taltadex;

/** The option whose check box (SettingCheckBox) shows it. */
public class SettingPanel {
    public final Value setting = new Value();

    /** A yes-or-no value. */
    public static class Value {
        private boolean value;

        public boolean getValue() {
            return value;
        }
    }
}
