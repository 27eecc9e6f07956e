package net;

import java.util.Properties;

/** Guard values the obfuscated flow checks read (unset), and the translated texts by key. */
public final class Flags {
    private static int state;
    /** Translated texts, as the game's language file gives them. */
    public static final Properties strings = new Properties();

    private Flags() {
    }

    public static int current() {
        return state;
    }

    public static int get() {
        return state;
    }

    public static int getGuard() {
        return state;
    }

    public static int getState() {
        return state;
    }

    public static int primary() {
        return state;
    }

    public static int secondary() {
        return state;
    }

    private static final net.minecraft.ArrayUtil2[] ARRAYS = new net.minecraft.ArrayUtil2[0];

    /** The guard 002's MappingTable reads: set, so its plain path (merge, then remap each option) runs. */
    public static net.minecraft.ArrayUtil2[] getArrays() {
        return ARRAYS;
    }

    public static String getString(String key, String fallback) {
        return strings.getProperty(key, fallback);
    }
}
