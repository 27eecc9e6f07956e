// Stand-in for the game's packet icb (obfuscated name): the player's turn, pitch and on-ground flag.
package net.minecraft;

public class icb implements ibb {
    public final float a;
    public final float b;
    public final boolean c;

    public icb(float yaw, float pitch, boolean onGround) {
        a = yaw;
        b = pitch;
        c = onGround;
    }
}
