// Stand-in for the game's resource that the 013 resource manager Tj hands out (the code names no class for it):
// a file on the class path, opened by j().
package net.minecraft.client;

public class GameResource {
    private final String path;

    public GameResource(String path) { this.path = path; }

    public java.io.InputStream j() { return GameResource.class.getResourceAsStream(path); }

    public java.io.InputStream openStream() { return j(); }
}
