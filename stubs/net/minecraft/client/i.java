// Stand-in for the game's class i (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class i {
    /** 020: the sound category of blocks. */
    public static final i BLOCKS = new i();
}
