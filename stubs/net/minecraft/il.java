// Stand-in for the game's class il (obfuscated name), with the members the client calls. In 015_renronor an item kind (an item hE).
package net.minecraft;

public class il extends hE {
    /** 015: the block the item places. */
    public dc block;

    public dc a_3() { return block; }
}
