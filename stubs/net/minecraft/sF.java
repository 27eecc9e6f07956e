// Stand-in for the game's class sF (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sF extends net.minecraft.ss {
    public static void a(String a0) {}
}
