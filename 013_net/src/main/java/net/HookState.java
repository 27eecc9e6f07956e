package net;

/** Guard value the obfuscated flow checks read. */
public final class HookState {
    private static int state;

    public static int checkState() {
        return state;
    }
}
