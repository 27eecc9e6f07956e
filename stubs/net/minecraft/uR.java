// Stand-in for the game's class uR (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uR {
    /** The player of an id, and the chunk provider; the stand-in server's worlds hold neither. */
    public net.minecraft.jx a_9(java.util.UUID a0) { return null; }
    public net.minecraft.vS z() { return null; }
}
