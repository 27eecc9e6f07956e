// Stand-in for the game's block list x3 (obfuscated name), with the block part 004 reads.
package net.minecraft;

public class x3 {
    public static final ff H = ff.of(78);
}
