// Stand-in for the game's class pr (obfuscated name), with the members the client calls.
package net.minecraft;

public class pr implements ow {
    public int a() { return 0; }
}
