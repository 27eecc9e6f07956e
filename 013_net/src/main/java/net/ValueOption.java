// ValueOption: the mod's own shader-pack option that is on or off ("true"/"false"), which the option environment
// hands to the expressions as a yes-or-no value.
package net;

public class ValueOption extends NamedItem {
    public ValueOption(String name, String value) {
        super(name, value);
    }

    public static boolean asBoolean(String value) {
        return Boolean.parseBoolean(value);
    }
}
