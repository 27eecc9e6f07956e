// Stand-in for the game's liquid block (water, lava) of the 1.8 client 019_unnamed runs in; 019 names it de, which is
// 018's direction enum here, so 019's liquid tests name this class.
package net.minecraft;

public class LiquidBlock extends cZ {
    public LiquidBlock(String name) { super(name); }
}
