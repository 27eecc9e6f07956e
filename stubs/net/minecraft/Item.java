// Stand-in for the game's item.
package net.minecraft;

public class Item extends Controller {
    /** How fast the item breaks a block, by block (1 for those not listed). */
    public final java.util.Map<Block, Float> digSpeeds = new java.util.HashMap<>();
}
