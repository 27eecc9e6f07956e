// Stand-in for the game's potion effect on an entity (its class is never named by the client): its level, from 0.
package net.minecraft;

public class PotionEffect {
    private final int amplifier;

    public PotionEffect(int amplifier) {
        this.amplifier = amplifier;
    }

    /** The potion's id. */
    public int id;

    public int 郭明杰_y() {
        return id;
    }

    public int g() {
        return amplifier;
    }
}
