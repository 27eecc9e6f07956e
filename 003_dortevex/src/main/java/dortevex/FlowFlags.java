package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class FlowFlags {
    public static int[] current() {
        return null;
    }
}
