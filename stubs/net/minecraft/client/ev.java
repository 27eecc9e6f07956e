// Stand-in for the game's translation helper ev (obfuscated name) of the 1.8 client 019_unnamed runs in: the
// loaded translations by key.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

public class ev {
    private static final Map<String, String> translations = new HashMap<>();

    public static String a(String key) {
        return translations.getOrDefault(key, key);
    }

    public static Map c() {
        return translations;
    }
}
