// Stand-in for the game's class dz (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dz extends net.minecraft.client.c2 {
}
