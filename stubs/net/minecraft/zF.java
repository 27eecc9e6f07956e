// Stand-in for the game's class zF (obfuscated name), with the members the mod calls.
package net.minecraft;

public class zF {
    public boolean isEmpty() { return false; }
    public int size() { return 0; }
}
