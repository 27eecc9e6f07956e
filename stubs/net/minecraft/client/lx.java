// Stand-in for the game's class lx (obfuscated name): another player, as the server sends it.
package net.minecraft.client;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class lx extends net.minecraft.uW {
    private final String name;
    /** The body's yaw and the head's pitch, and the armour points. */
    public float ai, b;
    public int armor;

    public lx(String name) {
        this.name = name;
    }

    public String a_3() {
        return name;
    }

    public UUID a_28() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public int b_19() {
        return armor;
    }
}
