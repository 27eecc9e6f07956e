// Stand-in for an obfuscated item class (part 002_app): a kind of item the client tells apart.
package net.minecraft;

public class u90edu660eu6770_w5 extends Item {
    /** The damage the weapon deals. */
    public float damage;

    public float 郭明杰_A() {
        return damage;
    }
}
