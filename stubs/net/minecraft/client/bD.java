// Stand-in for the game's class bD (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bD extends net.minecraft.client.aU {
}
