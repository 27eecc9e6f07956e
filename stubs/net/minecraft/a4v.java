// Stand-in for the game's tool class a4v (obfuscated name) of the 017 client: c_3() its attack damage, a(stack, block)
// how fast it digs a block (its speed on the blocks it is made for, else 1).
package net.minecraft;

public class a4v extends amr {
    private final float damage, speed;
    private final java.util.List<Object> blocks;

    public a4v() {
        this(0F, 1F);
    }

    public a4v(float damage, float speed, Object... blocks) {
        this.damage = damage;
        this.speed = speed;
        this.blocks = java.util.Arrays.asList(blocks);
    }

    public float c_3() { return damage; }

    public float a(aeu stack, Object block) { return blocks.contains(block) ? speed : 1F; }
}
