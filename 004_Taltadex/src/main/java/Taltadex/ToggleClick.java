package Taltadex;

class ToggleClick implements ClickListener2 {
    private static final String settingKey;

    static {
        // XOR-decodes the setting key
        char[] chars = "".toCharArray();
        for (int length = chars.length, i = length <= 1 ? 0 : 1; i != 0; i &= 0) {
            final char[] array = chars;
            final int n = length;
            for (int j = 0; j < n; ++j) {
                array[j] ^= ("0A\u0016}t".charAt(j % "0A\u0016}t".length()));
            }
            length = (chars.length);
            i = length;
            chars = array;
        }
        settingKey = new String(chars).intern();
    }

    final LongConfigSync outer;

    ToggleClick(final LongConfigSync outer) {
        this.outer = outer;
    }

    @Override
    public void onRelease(final SettingsHolder clickComponent) {
    }

    @Override
    public void onClick(final SettingsHolder clickComponent) {
        LongConfigSync.setToggled(this.outer, !LongConfigSync.isToggled(this.outer));
        this.outer.setValue(settingKey, LongConfigSync.isToggled(this.outer));
    }
}
