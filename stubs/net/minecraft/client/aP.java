// Stand-in for the game's class aP (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class aP {
    public static void a(int a0, int a1, int a2, int a3, int a4) {}
}
