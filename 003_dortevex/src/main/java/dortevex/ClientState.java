package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class ClientState {
    public static boolean isReady() {
        return true;
    }
}
