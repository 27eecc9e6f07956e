// Stand-in for the game's class ib (obfuscated name) of part 015_renronor: a weapon item, c() its damage.
package net.minecraft;

public class ib extends hE {
    public float damage;

    public float c() { return damage; }
}
