// Stand-in for the game class a0 (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class a0 {
    /** 019: the packet turning the player to a yaw (a) and pitch (b), with its third value (c) as the client sends it. */
    public final float a, b, c;

    public a0(float yaw, float pitch, float third) {
        a = yaw;
        b = pitch;
        c = third;
    }
}
