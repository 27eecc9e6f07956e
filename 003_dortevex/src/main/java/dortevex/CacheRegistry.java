package dortevex;

/**
 * The obfuscator's guard that EventRegistry.register asks; registering goes on while it is enabled.
 */
public final class CacheRegistry {
    public static boolean isEnabled() {
        return true;
    }
}
