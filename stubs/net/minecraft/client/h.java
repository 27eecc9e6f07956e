// Stand-in for the game's class h (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class h {
    public double a;
    public double b;
    public double m;
    public double x;
}
