// Stand-in for the game's metadata section registry b (obfuscated name) of 003_dortevex: a(reader, section class)
// registers a reader; a(name, json) reads the named section of a texture's metadata. The stand-in's readers read
// nothing, so it keeps none and finds no section (null).
package net.minecraft.client;

public class b {
    public void a(Object reader, Class<?> section) {
    }

    public Object a(String name, com.google.gson.JsonObject json) {
        return null;
    }
}
