// Stand-in for the game's world class ci (obfuscated name) of the 017 client, with the members its callers use.
package net.minecraft;

public class ci {
    private final java.util.List<awa> loaded = new java.util.ArrayList<>();

    /** Its entities. */
    public java.util.List<awa> O() { return loaded; }

    /** The biome at a block position: the stand-in world holds none. */
    public Object d(int pos) { return null; }
}
