// Stand-in for the game's class eL (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eL {
    public double c;
    public double a_2;
    public double b_2;
    public double d;
    public double e;
}
