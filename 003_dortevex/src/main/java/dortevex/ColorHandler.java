package dortevex;

import net.minecraft.aV;
import net.minecraft.m7;

/**
 * A colour map of a resource pack: the colour it gives a biome at a position.
 */
public interface ColorHandler {
    int handle(aV biome, m7 pos);
}
