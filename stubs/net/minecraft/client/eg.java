// Stand-in for the game's class eg (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eg {
    public final java.util.Map<String, d8> textures = new java.util.HashMap<>();
    public net.minecraft.ng bound;

    /** Binds the texture at a location. */
    public void a(net.minecraft.ng location) {
        bound = location;
    }

    /** The texture at a location (an empty one until one is loaded there). */
    public d8 b(net.minecraft.ng location) {
        return textures.computeIfAbsent(location.toString(), k -> new d8(new java.awt.image.BufferedImage(1, 1, 2)));
    }
}
