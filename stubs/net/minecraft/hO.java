// Stand-in for the game's enchantment hO (obfuscated name) of the 1.8 client 020_unnamed runs in: the enchantments
// (a), each with its name key (e) and its name at a level (d).
package net.minecraft;

public class hO {
    public static final hO[] a = new hO[256];
    private final String name;
    /** 020: its id (C), and the enchantments its name tags show (d, k, u on armour, w, x, y on weapons, m, p, q on bows). */
    public final int C;
    public static final hO d = new hO(0, "enchantment.d"), k = new hO(1, "enchantment.k"), u = new hO(2, "enchantment.u"),
        w = new hO(3, "enchantment.w"), x = new hO(4, "enchantment.x"), y = new hO(5, "enchantment.y"),
        m = new hO(6, "enchantment.m"), p = new hO(7, "enchantment.p"), q = new hO(8, "enchantment.q");

    public hO(int id, String name) {
        this.name = name;
        this.C = id;
        a[id] = this;
    }

    public String e() {
        return name;
    }

    public String d(int level) {
        return vv.a(name) + " " + level;
    }
}
