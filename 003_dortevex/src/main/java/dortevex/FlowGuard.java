package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class FlowGuard {
    public static String token() {
        return null;
    }
}
