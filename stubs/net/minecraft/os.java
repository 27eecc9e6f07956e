// Stand-in for the game's class os (obfuscated name): a sword, and the damage it deals.
package net.minecraft;

public class os extends Item {
    public final float damage;

    public os(float damage) {
        this.damage = damage;
    }
}
