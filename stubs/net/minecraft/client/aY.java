// Stand-in for the game's screen aY (obfuscated name) of the 1.8 client 020_unnamed runs in: a screen (aX) with a container.
package net.minecraft.client;

public class aY extends aX {
}
