// Stand-in for the game's item class hE (obfuscated name): id is the item's number.
package net.minecraft;

public class hE {
    public int id;
    /** The food points the item gives (0: not food). */
    public int food;
}
