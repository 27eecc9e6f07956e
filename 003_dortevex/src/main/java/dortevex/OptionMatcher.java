package dortevex;

/**
 * Finds the profile whose values the options hold: their current values, or with byDefault their
 * default values. Options a profile names but the list lacks are not compared.
 */
public final class OptionMatcher {
    public static Option find(Option[] options, Item[] items, boolean byDefault) {
        for (Option option : options) {
            if (matches(option, items, byDefault)) return option;
        }
        return null;
    }

    public static boolean matches(Option option, Item[] items, boolean byDefault) {
        for (String itemName : option.getItemNames()) {
            for (Item item : items) {
                if (!item.getName().equals(itemName)) continue;
                String value = byDefault ? item.getDefaultValue() : item.getValue();
                if (!value.equals(option.getItemValue(itemName))) return false;
            }
        }
        return true;
    }
}
