// Stand-in for the game's item stack class iK (obfuscated name): a() is its item, b its count.
package net.minecraft;

public class iK {
    public hE item;
    public int b = 1;

    public iK(hE item) {
        this.item = item;
    }

    public hE a() {
        return item;
    }

    /** Its damage g(), its tags o() and its enchantments p(). */
    public int damage;
    public i8 tag;
    public jg enchantments;

    public int g() { return damage; }
    public i8 o() { return tag; }
    public jg p() { return enchantments; }
}
