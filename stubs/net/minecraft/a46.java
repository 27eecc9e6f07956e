// Stand-in for the game's sword class a46 (obfuscated name) of the 017 client: b_3() its attack damage.
package net.minecraft;

public class a46 extends amr {
    private final float damage;

    public a46(float damage) { this.damage = damage; }

    public float b_3() { return damage; }
    public float a_12() { return damage; }
}
