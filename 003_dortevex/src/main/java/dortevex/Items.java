package dortevex;

import net.minecraft.uW;

/**
 * Values a player entity carries for the client, by key.
 */
public final class Items {
    public static final int PRIMARY_KEY = 0, SECONDARY_KEY = 1;

    public static int getValue(uW player, int key, int fallback) {
        return player.values.getOrDefault(key, fallback);
    }

    public static void setValue(uW player, int key, int value) {
        player.values.put(key, value);
    }
}
