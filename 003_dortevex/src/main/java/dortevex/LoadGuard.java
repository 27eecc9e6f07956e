package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class LoadGuard {
    public static boolean isBlocked() {
        return false;
    }
}
