// Stand-in for the game's class py (obfuscated name), with the members the client calls.
package net.minecraft;

public class py implements ow {
    public int a() { return 0; }
}
