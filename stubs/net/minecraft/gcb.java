// Stand-in for the game's packet gcb (obfuscated name): the player's on-ground flag.
package net.minecraft;

public class gcb implements ibb {
    public final boolean a;

    public gcb(boolean onGround) {
        a = onGround;
    }
}
