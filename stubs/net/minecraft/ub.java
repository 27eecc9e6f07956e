// Stand-in for the game's class ub (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class ub extends net.minecraft.tZ {
    /** 020: a chest: the chests joined to it (n, o, p, q), d() finds them. */
    public ub n, o, p, q;
    public void d() { }
}
