// Stand-in for the game's item stack xc (obfuscated name) of the 1.8 client 019_unnamed runs in: item, count,
// damage and tag.
package net.minecraft;

public class xc {
    public jZ item;
    public int e = 1, damage;
    public uO tag;

    public xc(jZ item, int count, int damage) {
        this.item = item;
        this.e = count;
        this.damage = damage;
    }

    public jZ t() {
        return item;
    }

    public int v() {
        return damage;
    }

    public int u() {
        return damage;
    }

    public boolean j() {
        return false;
    }

    public boolean i() {
        return tag != null;
    }

    public uO a() {
        return tag;
    }

    public uz B() {
        return tag == null ? null : tag.enchantments;
    }
}
