// RandomSource: 013's name for the colour maps' registry, 001's RouteRegistry (its random source and biome look-up).
package net;

public class RandomSource extends RouteRegistry {
    /** 013's colour maps, as 001's primary and active ones: no line of 013 loads them, so the block checks take their defaults. */
    public static ColorSource current;
    public static ColorMap colorMap;

    public static ColorSource getCurrent() { return current; }
    public static ColorMap getColorMap() { return colorMap; }

    /** The biome at a block (PassthroughFilter), as 001's DefaultLightOpacity looks it up. */
    public static net.minecraft.xo getState(net.minecraft.wS world, net.minecraft.Pg pos) { return getBiome(world, pos); }
}
