// Stand-in for the game's potion effect on an entity (its class is never named by the client): its level, from 0.
package net.minecraft;

public class PotionEffect {
    private final int amplifier;

    public PotionEffect(int amplifier) {
        this.amplifier = amplifier;
    }

    public int g() {
        return amplifier;
    }
}
