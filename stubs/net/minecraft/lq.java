// Stand-in for the game's class lq (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class lq {
    /** An attribute of a living thing, or its value on one (e()). */
    public double value;
    public lq(double value) { this.value = value; }
    public double e() { return value; }
}
