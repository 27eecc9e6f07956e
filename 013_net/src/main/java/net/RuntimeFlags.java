package net;

/** Guard values the obfuscated flow checks read: unset by default, but for the flag, which is set on the plain path. */
public final class RuntimeFlags {
    private static String[] flags;
    private static String flag = "";
    private static int inputFlag;
    private static int renderFlag;

    public static String[] get() {
        return flags;
    }

    public static String getFlag() {
        return flag;
    }

    public static int inputFlag() {
        return inputFlag;
    }

    public static int renderFlag() {
        return renderFlag;
    }
}
