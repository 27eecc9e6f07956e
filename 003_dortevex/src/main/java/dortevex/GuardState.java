package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class GuardState {
    private static int[] state;

    public static int[] get() {
        return state;
    }

    public static void set(int[] state) {
        GuardState.state = state;
    }
}
