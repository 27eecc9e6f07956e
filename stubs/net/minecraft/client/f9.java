// Stand-in for the game's class f9 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class f9 {
    /** The entities of the world, by id. */
    public final java.util.Map<Integer, Object> entities = new java.util.HashMap<>();

    public void a(int id, Object entity) {
        entities.put(id, entity);
    }

    public Object b_3(int id) {
        return entities.remove(id);
    }

    public static class c {
    }
}
