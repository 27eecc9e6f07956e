// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a biome.
package net.minecraft;

public class xo {
    /** The plains, the biome a colour map reads its default colour at. */
    public static final xo Q = new xo();
    /** The biome's id. */
    public int W = 1;
    /** The biome's water colour. */
    public int jz = 0xFFFFFF;
    public float temperature = 0.8F;
    public float rainfall = 0.4F;

    /** The temperature at a place. */
    public float u(Pg pos) { return temperature; }

    /** The rainfall. */
    public float i() { return rainfall; }
}
