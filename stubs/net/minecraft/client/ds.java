// Stand-in for the game's class ds (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class ds extends net.minecraft.client.c2 {
}
