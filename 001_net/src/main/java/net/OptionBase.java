// OptionBase: the mod's own option with a set of values and a label for each, with the members its callers use.
package net;

public class OptionBase {
    private final String name;
    private final String[] labels;
    private String value;
    private final String[] values;
    private final int resourceId;

    public OptionBase(String name, String[] labels, String value, String[] values, int resourceId) {
        this.name = name;
        this.labels = labels;
        this.value = value;
        this.values = values;
        this.resourceId = resourceId;
    }

    /** The index of the current value among the values, or -1. */
    public int getValueIndex() {
        for (int i = 0; i < values.length; ++i) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /** The label of the current value, or the value itself. */
    public String getDisplayName() {
        int index = getValueIndex();
        return index >= 0 && index < labels.length ? labels[index] : value;
    }

    public boolean matchesKey(String key) {
        return name.equals(key);
    }
}
