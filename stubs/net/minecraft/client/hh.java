// Stand-in for the game's world renderer hh (obfuscated name) of the 1.8 client 019_unnamed runs in: its world and
// the render chunks at a place.
package net.minecraft.client;

import net.minecraft.fY;
import net.minecraft.q5;
import net.minecraft.wA;

public class hh {
    public wA world;
    public net.minecraft.rU au;

    public hh(wA world) {
        this.world = world;
    }

    public wA b() {
        return world;
    }

    public hp a_4(q5 pos) {
        return new hp();
    }

    public hp a(hp chunk, fY side) {
        return new hp();
    }
}
