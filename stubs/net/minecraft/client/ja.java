// Stand-in for the game's class ja (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class ja {
    /** The translated text; no translations are loaded, so the key itself. */
    public static String a(String a0, Object... a1) { return a0; }
    public static java.util.Map<String, String> a() { return null; }
}
