package net;

/** Guard value the obfuscated flow checks read and write. */
public final class FlowCounter {
    private static int value;

    public static int get() {
        return value;
    }

    public static void set(int newValue) {
        value = newValue;
    }
}
