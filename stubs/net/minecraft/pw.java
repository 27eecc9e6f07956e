// Stand-in for the game's class pw (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class pw extends net.minecraft.pt {
    /** 020: the move-and-turn packet. */
    public pw(double x, double y, double z, float yaw, float pitch, boolean onGround) { a = x; b = y; c = z; d = yaw; e = pitch; f = onGround; }
}
