// Stand-in for the game's pack metadata section ig (obfuscated name) of 003_dortevex; only its class is named.
// In 017 it is the game's translation (a(key)).
package net.minecraft.client;

public class ig {
    /** 017: the text of a language key; the stand-in has no language table, so the key itself. */
    public static String a(String key) { return key; }
}
