// Stand-in for the game's class s1 (obfuscated name), with the members the client calls.
package net.minecraft;

public class s1 {
    public static boolean a(char a0) { return false; }
    public static String a(String a0) { return null; }
}
