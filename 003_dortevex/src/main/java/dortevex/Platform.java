package dortevex;

/**
 * The obfuscator's flow guard: it answers so that the plain path runs.
 */
public final class Platform {
    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static boolean isWindows() {
        return false;
    }

    public static boolean isVerbose() {
        return false;
    }

    public static boolean isSpecial() {
        return false;
    }

    public static boolean isSecondary() {
        return false;
    }

    public static boolean isRestricted() {
        return false;
    }

    public static boolean isPrimary() {
        return false;
    }

    public static boolean isMac() {
        return false;
    }

    public static boolean isFlowFlagSet() {
        return false;
    }

    public static boolean isFlagged() {
        return false;
    }

    public static boolean isCompact() {
        return false;
    }

    public static boolean isAvailable() {
        return false;
    }
}
