// Stand-in for the game's class ij (obfuscated name) of part 001's graphics mod: the game's frame renderer: ae its
// frame count, a(partialTicks, pass) sets up the camera and a(partialTicks, pass, ...) draws the hand (nothing
// without a window).
package net.minecraft.client;

public class ij {
    public int ae;

    public void a(float partialTicks, int pass) {}

    public void a(float partialTicks, int pass, boolean renderHand, boolean renderOverlay, boolean translucent) {}
}
