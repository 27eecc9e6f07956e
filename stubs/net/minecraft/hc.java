// Stand-in for the game's class hc (obfuscated name), with the members the mod calls.
package net.minecraft;

public class hc {
    public static net.minecraft.hc a(String a0) { return null; }
    public int C;
}
