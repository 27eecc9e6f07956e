// Stand-in for the game's class iP (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iP extends net.minecraft.client.iO {
}
