package unnamed;

/** A module's on/off setting. */
public class BooleanOption extends Setting<Boolean> {
    public BooleanOption(String name, boolean value) {
        super(name, value);
    }

    public boolean isEnabled() {
        return this.value;
    }

    public void toggle() {
        this.value = !this.value;
    }

    @Override
    public void setFromString(String text) {
        this.value = Boolean.parseBoolean(text);
    }
}
