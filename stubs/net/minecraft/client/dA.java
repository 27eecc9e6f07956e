// Stand-in for the game's class dA (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dA extends net.minecraft.client.c2 {
}
