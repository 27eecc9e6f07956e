// LayerParser: the mod's own class, with the members its callers use.
package net;

public class LayerParser {
    public LayerParser() {}
    public LayerParser(String a0) {}
    public static net.LayerGroup parseLayers(com.google.gson.JsonElement a0) { return null; }
}
