// LayerParser: the mod's own reader of a player's cosmetic layers from the JSON that CapeDownloadCallback downloads
// (the format, like the address, is in no line of the tree). Its parseLayers waits on that caller, which doesn't
// compile yet (CosmeticCache).
package net;

public class LayerParser {
    public LayerParser(String username) {}
}
