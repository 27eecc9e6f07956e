// Stand-in for the game's class bK (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bK extends net.minecraft.client.aU {
}
