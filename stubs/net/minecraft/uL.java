// Stand-in for the game's class uL (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uL {
    public boolean d_4() { return false; }
    public Object a_3() { return null; }
}
