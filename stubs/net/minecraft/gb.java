// Stand-in for the game's block state gb (obfuscated name) of the 1.8 client 019_unnamed runs in: a state with its
// block's id and its metadata.
package net.minecraft;

public class gb extends c4 {
    private final int metadata;

    public gb(cZ block, int metadata) {
        super(block);
        this.metadata = metadata;
    }

    public int b_3() {
        return cZ.a(block);
    }

    public int a_3() {
        return metadata;
    }
}
