// Stand-in for the game's world renderer hh (obfuscated name) of the 1.8 client 019_unnamed runs in: its world and
// the render chunks at a place.
package net.minecraft.client;

import net.minecraft.wA;

public class hh {
    public wA world;
    public net.minecraft.rU au;

    public hh(wA world) {
        this.world = world;
    }
}
