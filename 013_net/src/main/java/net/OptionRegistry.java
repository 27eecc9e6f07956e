/*
 * Maps each ValueOption's name to a BoolValue wrapper, and find returns that wrapper or null.
 */
package net;

import java.util.HashMap;
import java.util.Map;

public class OptionRegistry implements Environment {
    private Map<String, BoolValue> entries;
    
    public OptionRegistry(final NamedItem[] options) {
        this.entries = new HashMap<String, BoolValue>();
        NamedItem[] items;
        for (int length = (items = options).length, i = 0; i < length; ++i) {
            final NamedItem option = items[i];
            if (!NamedItem.isHidden() && option instanceof ValueOption) {
                final BoolValue value = new BoolValue((ValueOption)option);
                // A later option with the same name replaces the earlier one.
                this.entries.put(option.getName(), value);
            }
        }
    }
    
    @Override
    public Context find(final String key) {
        return this.entries.get(key);
    }
    
}
