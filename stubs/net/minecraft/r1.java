// Stand-in for the game's class r1 (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class r1 {
    /** 020: a team; b_3() the name shown before its players'. */
    public String prefix = "";
    public String b_3() { return prefix; }
}
