// Stand-in for the game's class sJ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sJ extends net.minecraft.ss {
    public static void a(String a0) {}
}
