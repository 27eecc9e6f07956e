package renronor;

/** How an option button shows an option's value: a number, or on/off. */
public final class ValueFormat {
    public static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public static String formatAlternate(boolean value) {
        return value ? "ON" : "OFF";
    }
}
