// Stand-in for the game's texture manager (dh in 003_dortevex's code, which this extends): it records which
// texture is bound and which textures are loaded; headless, nothing reaches a GL context.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sP;

public class Textures extends dh {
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
