// Stand-in for the game's translator vv (obfuscated name) of the 1.8 client 020_unnamed runs in: no language file here, so a key is its own text.
package net.minecraft;

public class vv {
    public static String a(String key) {
        return key;
    }
}
