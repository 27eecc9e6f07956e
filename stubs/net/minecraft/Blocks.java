// Stand-in for the game's block registry: the blocks the client compares against.
package net.minecraft;

public class Blocks {
    public static final Block air = new u90edu660eu6770_jd();
    public static final Block bed = new Block();
    public static final Block 郭明杰_OL = new Block();
}
