// Stand-in for the game's class rk (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

/** 020's path point: its block place (x a, y b, z c). */
public class rk extends vE {
    public rk(double a, double b, double c) {
        super(a, b, c);
    }
}
