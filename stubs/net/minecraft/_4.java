// Stand-in for the game's potion class _4 (obfuscated name) of the 017 client: the potions the client names, by id h().
package net.minecraft;

public class _4 {
    public static final _4 l = new _4(2), N = new _4(9), L = new _4(15), Q = new _4(18);
    /** The potions the inventory cleaner keeps: speed, strength, healing and regeneration. */
    public static final _4 t = new _4(1), m = new _4(5), G = new _4(6), E = new _4(10);
    private final int id;

    public _4(int id) { this.id = id; }

    public int h() { return id; }
}
