// Stand-in for the game's achievements screen (obfuscated name bu): its parent and the player's statistics.
package net.minecraft.client;

public class bu extends aU {
    public final aU parent;
    public final Object stats;

    public bu(aU parent, Object stats) {
        this.parent = parent;
        this.stats = stats;
    }
}
