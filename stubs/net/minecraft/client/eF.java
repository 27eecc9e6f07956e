// Stand-in for the game's class eF (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eF {
    public double b;
    public double d;
    public double e;
}
