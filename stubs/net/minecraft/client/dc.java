// Stand-in for the game's class dc (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dc extends net.minecraft.client.c2 {
}
