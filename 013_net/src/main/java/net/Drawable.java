package net;

import net.minecraft.client.z0;

/** Gives the client's helpers the game they draw into. */
public interface Drawable {
    z0 mc = z0.K7();
    /** The same game, under the name two helpers read it by. */
    z0 IntVector4 = mc;
}
