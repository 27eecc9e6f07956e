// Stand-in for the game's block model eP (obfuscated name) of part 015_renronor: its parts a() and its textures by name
// (c(name) the texture a name stands for). a(json) makes a model from its JSON text; this stand-in reads none of it,
// so the model has no parts.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class eP {
    public final List<eL> parts = new ArrayList<>();
    public final Map<String, String> textures = new HashMap<>();

    public static eP a(String json) {
        return new eP();
    }

    public String c(String name) {
        return textures.getOrDefault(name, name);
    }

    public List<eL> a() {
        return parts;
    }
}
