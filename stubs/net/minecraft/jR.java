// Stand-in for the game's class jR (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jR extends net.minecraft.jx {
    /** 020's attributes of living things: the follow range (c) and the movement speed (e), with their base values. */
    public static final lq c = new lq(16.0), e = new lq(0.1);
}
