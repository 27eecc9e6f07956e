// Stand-in for the game's class a5 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class a5 {
    public int b() { return 0; }
    public int a() { return 0; }
    public static int e() { return 0; }
}
