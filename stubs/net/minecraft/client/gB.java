// Stand-in for the game's class gB (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gB {
    public Object n() { return null; }
    public Object j() { return null; }
}
