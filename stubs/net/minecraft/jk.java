// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class jk extends net.minecraft.id {
    public int skyLight;
    public int f() { return skyLight; }
    /** 013: as a chunk section, its count of blocks, and whether it holds none. */
    public int blockCount;
    public boolean d() { return blockCount == 0; }
    /** 020: a falling-block entity (an id); av its block state. */
    public Object av;
}
