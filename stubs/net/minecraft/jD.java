// Stand-in for the game's class jD (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jD {
    public boolean I_4() { return false; }
    public boolean J_3() { return false; }
    public static float b_3() { return 0; }
    public static Object a_4() { return null; }
    /** 020's entity kinds: each kind's name and class, both ways (020's BlockIdRegistry finds the two maps by their entries). */
    static final java.util.Map<String, Class> classesByName = new java.util.HashMap<>();
    static final java.util.Map<Class, String> namesByClass = new java.util.HashMap<>();
    /** The kind's name of an entity, or null for a kind not registered. */
    public static String b(id entity) { return namesByClass.get(entity.getClass()); }
}
