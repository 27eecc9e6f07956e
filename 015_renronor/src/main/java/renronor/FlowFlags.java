package renronor;

/** The guard value the loading overlay reads: set, as the obfuscated slide steps need to run through. */
final class FlowFlags {
    private static final int[] FLAGS = new int[0];

    static int[] current() {
        return FLAGS;
    }
}
