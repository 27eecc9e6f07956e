package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class Environment2 {
    public static int[] getFlags() {
        return null;
    }
}
