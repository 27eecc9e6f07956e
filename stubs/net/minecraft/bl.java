// Stand-in for the game's class bl (obfuscated name): a potion kind, by id (O: speed, u: jump boost).
package net.minecraft;

public class bl {
    private static final bl[] byId = new bl[32];
    public static final bl O = a(1), u = a(8);
    public final int id;

    private bl(int id) {
        this.id = id;
    }

    /** The potion with that id. */
    public static bl a(int id) {
        if (byId[id] == null) byId[id] = new bl(id);
        return byId[id];
    }
}
