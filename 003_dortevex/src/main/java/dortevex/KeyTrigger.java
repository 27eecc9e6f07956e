/*
 * Stores a boolean through Setting, with a supplier that always answers true, and reads it back as
 * Boolean.
 */
package dortevex;

/**
 * An on/off setting.
 */
public class KeyTrigger extends Setting {
    public KeyTrigger(String name, boolean value) {
        super(name, value, () -> true);
    }

    @Override
    public Boolean getValue() {
        return (Boolean) super.getValue();
    }
}
