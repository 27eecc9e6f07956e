// Stand-in for the game class cT (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class cT extends net.minecraft.cZ {
    /** 020 reads it as a solid block over the head (BlockQueries), 019 as a block its placing skips: a block of a name. */
    public cT(String name) { super(name); }
}
