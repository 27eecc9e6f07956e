// Stand-in for the game's class j (obfuscated name): a block state that knows its block id (c) and metadata (b).
package net.minecraft;

public class j implements mT {
    private final vV block;
    private final int metadata;

    public j(vV block, int metadata) {
        this.block = block;
        this.metadata = metadata;
    }

    public vV a_5() { return block; }
    public int c() { return vV.a(block); }
    public int b() { return metadata; }
}
