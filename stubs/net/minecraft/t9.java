// Stand-in for the game's class t9 (obfuscated name), with the members the client calls.
package net.minecraft;

public class t9 {
    /** The text without its formatting codes. */
    public static String a(String a0) { return a2.b(a0); }
}
