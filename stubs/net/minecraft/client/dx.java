// Stand-in for the game's class dx (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dx extends net.minecraft.client.c2 {
}
