// NamedItem: the mod's own shader-pack option: its name and value (the block-id rules read the same value). Only
// the option environment (OptionRegistry) and PatternMatcher name it; nothing in the part makes one.
package net;

public abstract class NamedItem {
    private final String name;
    private final String value;
    /** The obfuscator's guard: false on the plain path. */
    private static boolean hidden;

    protected NamedItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getBlockValue() {
        return getValue();
    }
}
