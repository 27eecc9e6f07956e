// Stand-in for the game's class iF (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class iF extends net.minecraft.id {
    /** 020: its age in ticks (bT), and whether it shows (K_3()). */
    public int bT;
    public boolean K_3() { return !dead; }
}
