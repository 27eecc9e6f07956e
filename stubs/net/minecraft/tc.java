// Stand-in for the game's class tc (obfuscated name): a living entity.
package net.minecraft;

public class tc extends tj {
    /** Health and maximum health. */
    public float health = 20.0F, maxHealth = 20.0F;

    public float a_9() {
        return health;
    }

    public float b() {
        return maxHealth;
    }
}
