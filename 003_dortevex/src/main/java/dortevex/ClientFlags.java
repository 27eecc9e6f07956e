package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class ClientFlags {
    public static boolean isSet() {
        return false;
    }
}
