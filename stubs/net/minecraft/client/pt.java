// Stand-in for the game's baked quad pt (obfuscated name) of the 017 client: the graphics side's quads (bakedQuad).
package net.minecraft.client;

public class pt {
}
