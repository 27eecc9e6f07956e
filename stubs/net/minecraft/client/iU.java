// Stand-in for the game's class iU (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iU extends net.minecraft.client.iO {
}
