// BaseElement: the mod's own shader option that a line of the pack's source defines with a value and the values it
// may take (Spec's parent). The line it writes (describe) and the lines that define it (matches) are the subclass's.
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseElement extends CycleOption {
    public BaseElement(String name, String description, String value, String[] values, String path) {
        super(name, description, value, values, value, path);
    }

    public String getValue() {
        return getCurrentValue();
    }

    public abstract String describe();

    public abstract boolean matches(String line);

    @Override
    public String getDescription() {
        return describe();
    }

    /** The values of a list separated by spaces, the value itself first when the list lacks it. */
    public static String[] parseValues(String value, String list) {
        List values = new ArrayList();
        if (list != null && list.trim().length() > 0) {
            values.addAll(Arrays.asList(list.trim().split("\\s+")));
        }
        if (value != null && !values.contains(value)) {
            values.add(0, value);
        }
        return (String[]) values.toArray(new String[values.size()]);
    }
}
