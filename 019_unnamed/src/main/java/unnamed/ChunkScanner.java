// ChunkScanner: the server world's refresh after its switches change (003's PlayerRefresher under 019's name): the
// world takes the time asked for.
package unnamed;

public class ChunkScanner {
    public static void scanChunks(long time, net.minecraft.wk world) {
        world.b(time);
    }
}
