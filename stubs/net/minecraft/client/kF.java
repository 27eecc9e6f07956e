// Stand-in for the game's class kF (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class kF {
}
