package dortevex;

import java.util.Map;

/**
 * A shader options profile: its name and the value it gives each of its options.
 */
public class Option {
    private final String name;
    private final Map<String, String> itemValues;

    public Option(String name, Map<String, String> itemValues) {
        this.name = name;
        this.itemValues = itemValues;
    }

    public String getName() {
        return name;
    }

    public String[] getItemNames() {
        return itemValues.keySet().toArray(new String[0]);
    }

    public String getItemValue(String itemName) {
        return itemValues.get(itemName);
    }
}
