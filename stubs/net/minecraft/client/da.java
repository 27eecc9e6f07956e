// Stand-in for the game's class da (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class da extends net.minecraft.client.c2 {
}
