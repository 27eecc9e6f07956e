// Stand-in for the game class gJ (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class gJ {
    /** 019: the path finder over a world (PlacementHelper makes one on the game's world). */
    public net.minecraft.client.l4 world;

    public gJ(net.minecraft.client.l4 world) {
        this.world = world;
    }
}
