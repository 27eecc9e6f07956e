package net;

import net.minecraft.zW;

/** Guard values the obfuscated flow checks read: unset by default. */
public final class ControlFlags {
    private static zW[] flags;
    private static boolean flagSet;
    private static boolean lenientMode;

    public static zW[] getFlags() {
        return flags;
    }

    public static boolean isFlagSet() {
        return flagSet;
    }

    public static boolean isLenientMode() {
        return lenientMode;
    }
}
