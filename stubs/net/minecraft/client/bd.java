// Stand-in for the game's class bd (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class bd {
    public static void a(int a0, int a1, int a2, int a3, int a4) { }
}
