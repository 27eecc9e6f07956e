// Stand-in for the game's class dI (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dI extends net.minecraft.client.c2 {
}
