// Stand-in for the game's class dx (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dx extends net.minecraft.client.c2 {
    public dx() {}
    /** An element of a screen: its id and position. */
    public dx(int id, int x, int y, net.minecraft.client.hx screen) {}
}
