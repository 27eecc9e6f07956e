// Option: the mod's own shader option as the option pages show it: a shader pack option (CycleOption) with an id,
// a name and a value that steps forwards and back.
package net;

public class Option {
    private final CycleOption option;

    public Option(CycleOption option) {
        this.option = option;
    }

    public String getId() {
        return option.getName();
    }

    public String getName() {
        return option.getFormattedLabel();
    }

    public boolean isVisible() {
        return option.isVisible();
    }

    public boolean isEnabled() {
        return option.isEnabled();
    }

    public String getValue() {
        return option.getCurrentValue();
    }

    public void next() {
        option.nextValue();
    }

    public void previous() {
        option.previousValue();
    }

    public void reset() {
        option.resetToDefault();
    }

    public boolean hasPrefix() {
        return false;
    }

    public String getPrefix(String value) {
        return "";
    }

    public String formatValue(String value) {
        return value;
    }
}
