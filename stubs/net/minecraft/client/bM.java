// Stand-in for the game's class bM (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bM {
    public double ae;
}
