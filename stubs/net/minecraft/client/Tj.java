// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the resource manager, which finds
// a resource under /assets/<namespace>/<path> on the class path (the game's own files and the packs put on it).
package net.minecraft.client;

public class Tj {
    public GameResource a(net.minecraft.EN location) throws java.io.IOException {
        String path = "/assets/" + location.E() + "/" + location.M();
        if (Tj.class.getResource(path) == null) throw new java.io.FileNotFoundException(location.toString());
        return new GameResource(path);
    }
}
