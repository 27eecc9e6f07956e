package dortevex;

/**
 * The obfuscator's flow flag that AutoTool reads: false, so that the plain path runs.
 */
final class ServerMode2 {
    static boolean isActive() {
        return false;
    }
}
