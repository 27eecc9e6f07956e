// Stand-in for the game's class du (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class du extends net.minecraft.client.c2 {
}
