// Stand-in for the game's compound tag uO (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class uO {
    public final Map<String, Object> values = new HashMap<>();
    public uz enchantments;

    public short a(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }
}
