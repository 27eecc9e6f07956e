// Stand-in for the game's class fB (obfuscated name) of part 001's graphics mod: the renderer of the player's hand;
// c(partialTicks) draws it (nothing without a window).
package net.minecraft.client;

public class fB {
    public void c(float partialTicks) {}
}
