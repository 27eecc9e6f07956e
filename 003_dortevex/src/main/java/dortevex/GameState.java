package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class GameState {
    public static boolean isActive() {
        return false;
    }
}
