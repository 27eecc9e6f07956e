package net;

import net.minecraft.zW;

/** Guard value the obfuscated flow checks read: unset by default. */
public final class FlowGuard {
    private static zW[] guard;

    public static zW[] get() {
        return guard;
    }

    public static zW[] current() {
        return guard;
    }

    public static zW[] state() {
        return guard;
    }
}
