// Stand-in for the game's downloaded-texture class h3 (obfuscated name): a_22(name) the texture's location, a(location,
// name) the texture, and a(resources) loads it (nothing to load without a window).
package net.minecraft.client;

public class h3 {
    public final String location;

    private h3(String location) {
        this.location = location;
    }

    public static String a_22(String name) {
        return "skins/" + name;
    }

    public static h3 a(String location, String name) {
        return new h3(location);
    }

    public void a(kb.Textures resources) {
    }
}
