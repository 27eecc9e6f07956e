package net;

/** Guard value the obfuscated flow checks read. */
public final class ModeSwitch {
    private static int mode;

    public static int getMode() {
        return mode;
    }
}
