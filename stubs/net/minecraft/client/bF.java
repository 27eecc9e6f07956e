// Stand-in for the game's class bF (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bF extends net.minecraft.client.aU {
}
