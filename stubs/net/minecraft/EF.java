// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the entity list (entity
// classes and names by numeric id); the stand-in game registers none.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class EF {
    public static final Map<Integer, Class> classes = new HashMap<>();
    public static final Map<Integer, String> names = new HashMap<>();

    public static Class w(int id) {
        return classes.get(id);
    }

    public static String o(int id) {
        return names.get(id);
    }
}
