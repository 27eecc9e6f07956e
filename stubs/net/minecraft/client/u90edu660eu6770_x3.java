// Stand-in for the obfuscated client chunk map (part 002_app's ChunkLoader): the loaded chunks by their packed x/z key.
package net.minecraft.client;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.u90edu660eu6770_IJ;

public class u90edu660eu6770_x3 {
    final Map<Long, u90edu660eu6770_IJ> chunks = new ConcurrentHashMap<>();

    static long key(int x, int z) {
        return (long) x & 0xffffffffL | ((long) z & 0xffffffffL) << 32;
    }

    /** The keys of the loaded chunks. */
    public Set<Long> 郭明杰_I() {
        return chunks.keySet();
    }

    /** The chunk under a key. */
    public u90edu660eu6770_IJ 郭明杰_X(long key) {
        return chunks.get(key);
    }

    /** Whether the chunk at x, z is loaded. */
    public boolean 郭明杰_c(int x, int z) {
        return chunks.containsKey(key(x, z));
    }
}
