// Stand-in for the game's block item class ass (obfuscated name) of the 017 client: a_12() the block it places.
package net.minecraft;

public class ass extends amr {
    private final Object block;

    public ass(Object block) { this.block = block; }

    public Object a_12() { return block; }
}
