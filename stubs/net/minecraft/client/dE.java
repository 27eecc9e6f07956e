// Stand-in for the game's class dE (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dE extends net.minecraft.client.c2 {
    public net.minecraft.client.dO i;
}
