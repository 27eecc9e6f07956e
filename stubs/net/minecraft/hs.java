// Stand-in for the game's block list hs (obfuscated name) of the 1.8 client 019_unnamed runs in: the blocks the
// client compares with.
package net.minecraft;

public class hs {
    public static final cZ t = new cZ("air"), j = new cZ("snow_layer"), bu = new cZ("snow"), cm = new cZ("grass"),
            aI = new cZ("dirt"), cj = new cZ("redstone_wire"), bv = new LiquidBlock("water"), aO = new cZ("leaves"),
            bE = new cZ("reeds"), w = new cZ("vine"), av = new cZ("lily_pad"), aT = new cZ("pumpkin_stem"),
            ck = new cZ("netherrack"), aR = new cZ("end_stone"), r = new cZ("grass_block"), aN = new cZ("stone");
}
