// Stand-in for the game's class iS (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iS extends net.minecraft.client.iO {
}
