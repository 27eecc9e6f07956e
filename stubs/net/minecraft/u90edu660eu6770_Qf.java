// Stand-in for the obfuscated block registry (part 002_app's ScoreRules): the blocks tools are scored on.
package net.minecraft;

public class u90edu660eu6770_Qf {
    public static final Block 郭明杰_ll = new Block();
    public static final Block 郭明杰_lx = new Block();
    public static final Block 郭明杰_ML = new Block();
}
