// Stand-in for the game's class cK (obfuscated name), with the members the client calls.
package net.minecraft;

public class cK {
    public double bN;
}
