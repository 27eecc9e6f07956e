// Stand-in for the game's class bx (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bx extends net.minecraft.client.aU {
}
