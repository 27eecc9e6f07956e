// Stand-in for the game's class bE (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bE extends net.minecraft.client.aU {
}
