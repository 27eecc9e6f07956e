// Stand-in for the game class pt (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class pt extends net.minecraft.o6 {
    /** 020: the player's move packet: its place (a, b, c; b() the height), turn (d, e) and whether on the ground (f). */
    public double a, b, c;
    public float d, e;
    public boolean f;
    public double b() { return b; }
    public boolean f() { return f; }
}
