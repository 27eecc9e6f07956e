package dortevex;

/**
 * The obfuscator's guard array that Scanner asks; null unless set, so the plain path runs.
 */
public final class FlowFlag {
    private static String[] value;

    public static String[] get() {
        return value;
    }

    public static void set(String[] value) {
        FlowFlag.value = value;
    }
}
