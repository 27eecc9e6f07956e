// Stand-in for the game's class iP (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class iP extends net.minecraft.id {
    /** 020: an entity that marks a place in a world (a(x, y, z) puts it there). */
    public iP(net.minecraft.client.le world) { this.i = world; }
}
