// Stand-in for the game's class dO (obfuscated name), with the members the mod calls.
package net.minecraft;

public class dO extends net.minecraft.bv {
    public static Object Q;
    /** The block the mouse points at, if it points at one. */
    public m7 blockPos;

    public m7 a() {
        return blockPos;
    }
}
