// Stand-in for the game's block state (its obfuscated name is not in the code): the block at a position.
package net.minecraft;

public class BlockState {
    private final vV block;

    public BlockState(vV block) {
        this.block = block;
    }

    public vV a_5() {
        return block;
    }
}
