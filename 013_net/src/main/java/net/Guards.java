package net;

/** Guard value the obfuscated flow checks read. */
public final class Guards {
    private static int value;

    public static int check() {
        return value;
    }
}
