package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class StateHolder {
    private static String[] state;

    public static String[] getState() {
        return state;
    }

    public static void setState(String[] state) {
        StateHolder.state = state;
    }
}
