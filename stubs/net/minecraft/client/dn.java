// Stand-in for the game's class dn (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dn extends net.minecraft.client.c2 {
}
