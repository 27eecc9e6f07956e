// Stand-in for the game's class dp (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dp extends net.minecraft.client.c2 {
}
