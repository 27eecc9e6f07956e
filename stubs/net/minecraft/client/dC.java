// Stand-in for the game's class dC (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dC extends net.minecraft.client.c2 {
}
