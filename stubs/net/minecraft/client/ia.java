// Stand-in for the game's class ia (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public interface ia {
}
