// Stand-in for the game's class bB (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bB extends net.minecraft.client.aU {
}
