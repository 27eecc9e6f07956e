// Stand-in for the game's class dy (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dy extends net.minecraft.client.c2 {
}
