package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class GuardToken {
    public static String value() {
        return null;
    }
}
