package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class CheckState {
    public static int[] get() {
        return null;
    }
}
