// Stand-in for the game's compound tag mab (obfuscated name): tags by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class mab extends dab {
    public final Map<String, dab> tags = new HashMap<>();

    public dab a(String name) {
        return tags.get(name);
    }
}
