// Stand-in for the game's class vY (obfuscated name), with the members the mod calls.
package net.minecraft;

public class vY {
    /** 020: the region of a world between two corners that its path finder searches. */
    public we world;
    public vG from, to;
    public vY(we world, vG from, vG to, int padding) {
        this.world = world;
        this.from = from;
        this.to = to;
    }
    public int h() { return 0; }
    public boolean a() { return false; }
}
