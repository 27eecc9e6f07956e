package dortevex;

/**
 * The base of the options list's items. Its static members are the obfuscator's flow guards, null so
 * that the plain path runs.
 */
public class Item {
    private static String[] reported;
    private final String name, description, defaultValue;
    private final String[] values;
    private String value;

    /** A shader option: its name, description, value, the values it steps through and its default value. */
    public Item(String name, String description, String value, String[] values, String defaultValue, String path) {
        this.name = name;
        this.description = description;
        this.value = value;
        this.values = values;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /** Steps to the next of its values, after the last back to the first. */
    public void refresh() {
        int index = java.util.Arrays.asList(values).indexOf(value);
        value = values[(index + 1) % values.length];
    }

    public String getDisplayName() {
        return name;
    }

    public String getValueName(String code) {
        return code;
    }

    public String getValueDescription(String code) {
        return description;
    }

    public static String marker() {
        return null;
    }

    public static String getMarker() {
        return null;
    }

    public static String getToken() {
        return null;
    }

    public static String[] getFlag() {
        return reported;
    }

    public static void report(String value) {
    }
}
