// Stand-in for the game's class by (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class by extends net.minecraft.client.aU {
}
