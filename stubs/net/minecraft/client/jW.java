// Stand-in for the game's class jW (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class jW {
    public int a() { return 0; }
}
