package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class Guard {
    public static boolean isTripped() {
        return false;
    }

    public static boolean check() {
        return true;
    }
}
