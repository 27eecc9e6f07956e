// Stand-in for the game's class iC (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iC {
    public int p() { return 0; }
}
