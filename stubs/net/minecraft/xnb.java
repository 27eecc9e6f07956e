// Stand-in for the game's translation class xnb (obfuscated name): a(key), the key's text (the stand-in has no
// language files, so the key itself).
package net.minecraft;

public class xnb {
    public static String a(String key) {
        return key;
    }
}
