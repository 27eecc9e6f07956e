// Stand-in for the game's class ar (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class ar {
    /** 020: a kind of creature; UNDEFINED is none in particular. */
    public static final ar UNDEFINED = new ar();
}
