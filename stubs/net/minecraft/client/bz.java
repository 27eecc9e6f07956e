// Stand-in for the game's class bz (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bz extends net.minecraft.client.aU {
}
