// Stand-in for the game's class bJ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bJ extends net.minecraft.client.aU {
}
