// Stand-in for the game's class r2 (obfuscated name) of the 017 client: h the server's player list, by player id.
package net.minecraft.client;

public class r2 {
    public static final java.util.Map<java.util.UUID, h9> h = new java.util.LinkedHashMap<>();
}
