// Stand-in for the game's class io_2 (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class io_2 {
    /** 017: a map keyed by a long (ChunkBucketSet's chunk keys): e(key) gets, a(key, value) puts. */
    private final java.util.Map<Long, Object> map = new java.util.HashMap<>();

    public Object e(long key) { return map.get(key); }

    public void a(long key, Object value) { map.put(key, value); }
}
