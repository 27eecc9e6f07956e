// Stand-in for the game's class iR (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iR extends net.minecraft.client.iO {
}
