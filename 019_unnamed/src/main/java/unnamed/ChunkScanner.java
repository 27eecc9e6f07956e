// ChunkScanner: NightSkipSleeper hands it the time asked for (the switches' ax()) on the tick after a request (C). It
// isn't in the first commit, and no line there tells what it does with them, so it does nothing.
package unnamed;

public class ChunkScanner {
    public static void scanChunks(long time, net.minecraft.wk world) {
    }
}
