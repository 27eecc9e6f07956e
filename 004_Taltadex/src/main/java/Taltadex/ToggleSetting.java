package Taltadex;

class ToggleSetting extends TextNode {
    final Option option;

    ToggleSetting(final Option option, final String s) {
        super(s);
        this.option = option;
    }

    @Override
    public void repaint() {
        this.setChecked(Option.enabled);
    }

    /** The option the entry list's toggle flips, kept by ConfigStore. */
    static boolean value;

    static void saveValue() {
        ConfigStore.setBoolean("toggle", value);
    }
}
