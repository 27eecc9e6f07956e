/*
 * Holds an on/off setting for a module host. It starts at its default and calls the onChange
 * callback with itself after each change made through setValue. It also carries one static int
 * flag that every instance shares.
 */
package app.chunk;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class BooleanSetting extends Setting {

    /**
     * Public, so writing it directly skips the onChange callback.
     */
    public boolean value;

    private final boolean defaultValue;

    private final Consumer<Setting> onChange;

    public BooleanSetting(final ModuleHost parent, final String name, final boolean defaultValue, final Consumer<Setting> onChange, final Supplier<Boolean> visible) {
        super(parent, name, visible);

        this.onChange = onChange;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    @Override
    public ValueType getValueType() {
        return ValueType.BOOLEAN;
    }

    @Override
    public BooleanSetting asBooleanSetting() {
        return this;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public boolean getValue() {
        return this.value;
    }

    /**
     * Unboxes the argument, so a null value throws NullPointerException before the callback runs.
     */
    public void setValue(Boolean value) {
        this.value = value;
        if (onChange != null) {
            onChange.accept(this);
        }
    }

    public boolean isEnabled() {
        return this.value;
    }

    /**
     * Expects a Boolean as the first array element; any other type fails the cast.
     */
    public void setValue(Object[] args) {
        this.setValue((Boolean) args[0]);
    }

    private static int stateFlag;

    public static int getStateFlag() {
        return stateFlag;
    }

    public static void setStateFlag(int value) {
        stateFlag = value;
    }

    /**
     * Reads the same static field as getStateFlag.
     */
    public static int getGuardFlag() {
        return stateFlag;
    }
}
