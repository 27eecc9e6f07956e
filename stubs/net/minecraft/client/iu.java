// Stand-in for the game's class iu (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iu {
    public net.minecraft.client.iC d(String a0) { return null; }
    public net.minecraft.client.iC b(net.minecraft.t3 a0) { return null; }
    public static net.minecraft.t3 j;
}
