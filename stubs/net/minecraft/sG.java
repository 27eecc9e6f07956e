// Stand-in for the game's class sG (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sG extends net.minecraft.ss {
    public static void a(String a0) {}
}
