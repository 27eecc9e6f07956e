package unnamed;

/** A module's colour setting: an ARGB value. */
public class ColorSetting2 extends Setting<Integer> {
    public ColorSetting2(String name, int value) {
        super(name, value);
    }

    public int getAlpha() {
        return this.value >>> 24;
    }

    @Override
    public void setFromString(String text) {
        try {
            this.value = (int) Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            // a value that isn't a number leaves the colour as it is
        }
    }
}
