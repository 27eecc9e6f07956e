// Stand-in for the game's class nG (obfuscated name), with the members the client calls.
package net.minecraft;

public class nG {
    public double a;
    public double b;
    public double c;
    public double e;
    public double d;
    public double f;
}
