// Stand-in for the game's NBTTagCompound: named tags.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys iterate in insertion order here, unlike the game's HashMap.
     */
    public final Map<String, NBTBase> tags = new LinkedHashMap<>();

    public Set<String> getKeySet() {
        return tags.keySet();
    }

    public NBTBase getTag(String key) {
        return tags.get(key);
    }
}
