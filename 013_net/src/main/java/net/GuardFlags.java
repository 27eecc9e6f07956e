package net;

/** Guard value the obfuscated flow checks read: unset by default. */
public final class GuardFlags {
    private static String[] flags;

    public static String[] get() {
        return flags;
    }
}
