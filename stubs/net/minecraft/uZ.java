// Stand-in for the game's class uZ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uZ {
    public int q() { return 0; }
}
