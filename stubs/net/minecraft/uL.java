// Stand-in for the game's class uL (obfuscated name), with the members the mod calls; an entity (rU) for 019.
package net.minecraft;

public class uL extends rU {
    public boolean d_4() { return false; }
    public String a_3() { return null; }
}
