package net;

/** Guard values the obfuscated flow checks read: unset by default. */
public final class FlowState {
    private static int current;
    /** The guard 020's PathNavigation reads (FlowState.value). */
    public static int value;
    private static int[] values;

    public static int current() {
        return current;
    }

    public static int[] getValues() {
        return values;
    }
}
