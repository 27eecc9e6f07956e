// Stand-in for the game's item stack n9 (obfuscated name) of the 1.8 client 020_unnamed runs in: an item, a count (b)
// and a damage, with its enchantments.
package net.minecraft;

public class n9 {
    private final mL item;
    public int b;
    public int damage;
    public final java.util.Map<Object, Integer> enchantments = new java.util.LinkedHashMap<>();

    public n9(mL item) {
        this(item, 1, 0);
    }

    public n9(mL item, int count, int damage) {
        this.item = item;
        this.b = count;
        this.damage = damage;
    }

    public mL c() { return item; }
    /** A copy. */
    public n9 l() {
        n9 copy = new n9(item, b, damage);
        copy.enchantments.putAll(enchantments);
        return copy;
    }
    /** Enchanted; damage (i) of the most (k); whether it takes damage (h). */
    public boolean v() { return !enchantments.isEmpty(); }
    public int i() { return damage; }
    public int k() { return 0; }
    public boolean h() { return k() > 0; }
    public int d() { return b; }
    /** Adds an enchantment at a level. */
    public void a(Object enchantment, int level) { enchantments.put(enchantment, level); }
    /** 020: the stack's damage value (j()). */
    public int j() { return damage; }
    /** 020: the stack's attribute modifiers by attribute name (none unless set). */
    public final com.google.common.collect.Multimap<String, lk> modifiers = com.google.common.collect.HashMultimap.create();
    public com.google.common.collect.Multimap<String, lk> D() { return modifiers; }
}
