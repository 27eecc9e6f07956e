// Stand-in for the game's class dl (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dl extends net.minecraft.client.c2 {
}
