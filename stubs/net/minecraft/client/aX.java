// Stand-in for the game's class aX (obfuscated name): the resource manager a texture loads from.
package net.minecraft.client;

public interface aX {
}
