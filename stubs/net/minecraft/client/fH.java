// Stand-in for the game's class fH (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class fH {
    public static void b() {}
    public static void a() {}
}
