package net;

/** Guard value the obfuscated flow checks read: unset by default. */
public final class StringFlags {
    private static String[] flags;

    public static String[] getFlags() {
        return flags;
    }
}
