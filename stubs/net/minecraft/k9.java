// Stand-in for the game's sword item k9 (obfuscated name) of the 1.8 client 019_unnamed runs in: its damage.
package net.minecraft;

public class k9 extends jZ {
    private final float damage;

    public k9(float damage) {
        this.damage = damage;
    }

    public float a_4() {
        return damage;
    }
}
