// Stand-in for the game's texture manager (its obfuscated name is not in the code): it records which
// texture is bound and which textures are loaded; headless, nothing reaches a GL context.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sP;

public class Textures {
    public final Map<sP, Object> loaded = new HashMap<>();
    public sP bound;

    public void b(sP location) {
        bound = location;
    }

    public boolean a(sP location, Object texture) {
        loaded.put(location, texture);
        return true;
    }
}
