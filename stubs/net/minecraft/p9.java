// Stand-in for the game's block list p9 (obfuscated name) of the 017 client: the blocks the client names (at stone, cs dirt, cc wood, as tools dig them).
package net.minecraft;

public class p9 {
    public static final Object at = "stone", cs = "dirt", cc = "wood";
    /** The blocks the graphics side compares with: b9 air. */
    public static final azu b9 = new azu();
}
