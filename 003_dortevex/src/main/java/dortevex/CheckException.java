package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class CheckException {
    public static boolean isEnabled() {
        return false;
    }
}
