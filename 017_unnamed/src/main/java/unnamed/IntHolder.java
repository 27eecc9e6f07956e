package unnamed;

import java.util.Objects;

/** A binding to a key code. The static string array is read and set by the code to pick its branches. */
public final class IntHolder implements JsonValue {
    private static String[] strings;
    private final int value;

    private IntHolder(int value) {
        this.value = value;
    }

    public static IntHolder of(int value) {
        return new IntHolder(value);
    }

    @Override
    public int getValue() {
        return value;
    }

    public int getAmount() {
        return value;
    }

    public static String[] getStrings() {
        return strings;
    }

    public static void setStrings(String[] value) {
        strings = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntHolder && ((IntHolder) o).value == value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
