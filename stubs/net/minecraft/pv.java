// Stand-in for the game's class pv (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class pv extends net.minecraft.pt {
    /** 020: the turn-only move packet. */
    public pv(float yaw, float pitch, boolean onGround) { d = yaw; e = pitch; f = onGround; }
}
