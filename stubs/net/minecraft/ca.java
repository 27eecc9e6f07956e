// Stand-in for the game's class ca (obfuscated name), with the members the client calls.
package net.minecraft;

public class ca {
    public double m;
    public double n;
    public double o;
}
