package net;

import net.minecraft.wS;

/** A colour map as the block checks read it (LookupHandler): its colour at a block of the world. */
public interface ColorSource {
    int colorForPos(wS world, net.minecraft.Pg pos);
}
