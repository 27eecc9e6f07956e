package dortevex;

import net.minecraft.sP;
import net.minecraft.client.bC;
import net.minecraft.client.h9;

/**
 * The textures the game has loaded, by name.
 */
public final class Textures {
    /** The loaded texture of that name, or null. */
    public static h9 getTexture(sP location) {
        Object texture = bC.a_13().a_22().loaded.get(location);
        return texture instanceof h9 ? (h9) texture : null;
    }
}
