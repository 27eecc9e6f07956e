// Stand-in for the game's class gB (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gB {
    public net.minecraft.vM n() { return null; }
    public net.minecraft.uh j() { return null; }
}
