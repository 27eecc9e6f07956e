package unnamed;

import java.util.Arrays;
import java.util.List;

/** A setting holding one of a list of modes. */
public class ModeSetting extends Property2<String> {
    private List<String> modes = Arrays.asList();

    public ModeSetting(String value) {
        super(value);
    }

    /** Sets the modes it can take; returns this. */
    public ModeSetting of(String... modes) {
        this.modes = Arrays.asList(modes);
        return this;
    }

    public List<String> getModes() {
        return modes;
    }

    public boolean is(String mode) {
        return mode.equalsIgnoreCase(value);
    }

    public boolean isMode(String mode) {
        return is(mode);
    }

    public boolean hasMode(String mode) {
        return is(mode);
    }
}
