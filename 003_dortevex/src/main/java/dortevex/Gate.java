package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class Gate {
    public static boolean isOpen() {
        return false;
    }
}
