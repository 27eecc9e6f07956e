// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: a world of the integrated server,
// its entities and its chunks.
package net.minecraft;

public class QP {
    public final java.util.List<zW> entities = new java.util.ArrayList<>();
    private final Chunks chunks = new Chunks();
    /** The entity of that id, if it is in this world. */
    public zW o(java.util.UUID id) { for (zW e : entities) if (id.equals(e.jE())) return e; return null; }
    public Chunks v() { return chunks; }

    /** The world's chunk provider (the code names no type for it): the chunks at chunk coordinates, made empty on first use. */
    public static class Chunks {
        private final java.util.Map<Long, DO> loaded = new java.util.HashMap<>();
        public DO L(int x, int z) { return loaded.computeIfAbsent(((long) x << 32) ^ (z & 0xffffffffL), k -> new DO()); }
    }
}
