// IntSelector: the mod's own match of a block id with, optionally, the metadata values it takes (an entry of a
// rule's block list).
package net;

import net.minecraft.El;

public class IntSelector {
    /** The obfuscator's guard table: set on the plain path. */
    private static String[] strings = new String[0];
    private final int key;
    private int[] values;

    public IntSelector(int key) {
        this.key = key;
    }

    public IntSelector(int key, int value) {
        this.key = key;
        this.values = new int[] {value};
    }

    public int getKey() {
        return key;
    }

    public boolean matches(El state) {
        return matchesValue(state.x(), state.S());
    }

    /** Whether the id is this one's and the metadata one of its values (any, when it names none). */
    public boolean matchesValue(int id, int meta) {
        if (id != key) {
            return false;
        }
        if (values == null) {
            return true;
        }
        for (int v : values) {
            if (v == meta) {
                return true;
            }
        }
        return false;
    }

    /** What ColorMap.setEntryValue calls to set a value on an existing entry: the value joins its values. */
    public void removeValue(int value) {
        if (values == null) {
            values = new int[] {value};
        } else if (!matchesValue(key, value)) {
            values = java.util.Arrays.copyOf(values, values.length + 1);
            values[values.length - 1] = value;
        }
    }

    public static String[] getStrings() {
        return strings;
    }
}
