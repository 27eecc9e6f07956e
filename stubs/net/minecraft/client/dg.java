// Stand-in for the game's class dg (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dg extends net.minecraft.client.c2 {
}
