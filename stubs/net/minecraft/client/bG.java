// Stand-in for the game's class bG (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bG extends net.minecraft.client.aU {
}
