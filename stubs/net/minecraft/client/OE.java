// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class OE {
    /** A translation: here a key stands for its own text. */
    public static String L(String key) { return key; }
}
