// Stand-in for the game's client chunk provider (part 002_app): every chunk of the stand-in world is loaded.
package net.minecraft;

public class ChunkProvider {
    public boolean isChunkLoaded(int x, int z) {
        return true;
    }
}
