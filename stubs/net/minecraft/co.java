// Stand-in for the game's server world co (obfuscated name) of the 017 client: its entities by id.
package net.minecraft;

public class co extends ci {
    /** The entity of the id, or null. */
    public awa a(int id) {
        for (awa entity : O()) {
            if (entity.z() == id) {
                return entity;
            }
        }
        return null;
    }
}
