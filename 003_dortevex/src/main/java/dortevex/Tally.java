package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class Tally {
    private static int count;

    public static int get() {
        return count;
    }

    public static void set(int count) {
        Tally.count = count;
    }
}
