// Stand-in for the game's class f9 (obfuscated name), with the members the client calls: 015_renronor's world, also the
// render code's world g_ (its entities s()).
package net.minecraft.client;

public class f9 extends g_ {
    /** The entities of the world, by id. */
    public final java.util.Map<Integer, Object> byId = new java.util.HashMap<>();

    public void a(int id, Object entity) {
        s().remove(byId.put(id, entity));
        s().add(entity);
    }

    /** An entity leaves the world (the dynamic lights let go of its light, as the patched game had them). */
    public Object b_3(int id) {
        Object removed = byId.remove(id);
        s().remove(removed);
        if (removed instanceof net.minecraft.by) {
            renronor.LightSourceTracker.UntrackEntity((net.minecraft.by) removed, g.M());
        }
        return removed;
    }

    public static class c {
    }
}
