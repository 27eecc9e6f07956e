package net;

/** Guard value the obfuscated flow checks read. */
public final class ControlFlag {
    private static int value;

    public static int value() {
        return value;
    }

    public static void setValue(int newValue) {
        value = newValue;
    }
}
