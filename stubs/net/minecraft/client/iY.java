// Stand-in for the game's class iY (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iY extends net.minecraft.client.iO {
}
