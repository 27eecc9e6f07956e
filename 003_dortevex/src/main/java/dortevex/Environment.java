package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class Environment {
    public static String flag() {
        return null;
    }

    public static boolean isTypeCheckEnabled() {
        return false;
    }

    public static boolean isSingleStepEnabled() {
        return false;
    }
}
