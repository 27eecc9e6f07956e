package dortevex;

import net.minecraft.aV;
import net.minecraft.ih;
import net.minecraft.m7;

/**
 * The custom colours of LookupInteraction: the biome at a position of a world, and the swamp's colour
 * map. Nothing in this part loads colour maps, so there is none.
 */
public final class ActionLookup {
    private static ColorHandler handler;

    // args: the world, the position
    public static aV resolve(Object[] args) {
        return ((ih) args[0]).b((m7) args[1]);
    }

    public static ColorHandler getHandler(Object[] args) {
        return handler;
    }
}
