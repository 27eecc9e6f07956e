// Stand-in for the game's class a9 (obfuscated name): part 004's item stack (its item, count b, damage, name,
// enchantments), and under the same name the kinds of thing the crosshair is on (MISS, BLOCK, ENTITY) that parts
// 001 and 020 read.
package net.minecraft;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

public class a9 {
    public static final a9 MISS = new a9(null, 0), BLOCK = new a9(null, 0), ENTITY = new a9(null, 0);
    private final r5 item;
    /** The count. */
    public int b;
    public int damage;
    public final dab.List enchantments = new dab.List();

    public a9(r5 item, int count) {
        this.item = item;
        this.b = count;
    }

    public r5 a() {
        return item;
    }

    /** The greatest count of a stack. */
    public int b() {
        return 64;
    }

    public boolean c() {
        return b() > 1;
    }

    public int g() {
        return damage;
    }

    public String q() {
        return "item." + r5.a(item);
    }

    public boolean t() {
        return !enchantments.d.isEmpty();
    }

    public dab.List p() {
        return enchantments;
    }

    /** The attribute modifiers (none on a stand-in item). */
    public Multimap<String, h2> B() {
        return HashMultimap.create();
    }

    /** The tooltip lines. */
    public java.util.List<String> a(gv player, boolean advanced) {
        return java.util.Collections.singletonList(q());
    }
}
