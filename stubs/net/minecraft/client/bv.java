// Stand-in for the game's statistics screen (obfuscated name bv): its parent and the player's statistics.
package net.minecraft.client;

public class bv extends aU {
    public final aU parent;
    public final Object stats;
    /** In 017 a model base: b whether it is a child's model, d and g its texture's width and height. */
    public boolean b = true;
    public int d = 64, g = 32;

    public bv(aU parent, Object stats) {
        this.parent = parent;
        this.stats = stats;
    }
}
