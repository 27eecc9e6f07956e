/*
 * Pairs a damage value with an optional set of metas. A null set stands for any meta, and add
 * grows the set by one distinct value at a time.
 */
package net;

import net.minecraft.d4;

public class MetaSelector {
    private int damage;
    private int[] metas;

    public MetaSelector(int damage) {
        this(damage, (int[]) null);
    }

    public MetaSelector(int damage, int meta) {
        this(damage, new int[]{ meta });
    }

    public MetaSelector(int damage, int[] metas) {
        this.damage = damage;
        this.metas = metas;
    }

    public boolean matches(int damage, int meta) {

        // Damage must match exactly before the metas are consulted; after that, a null metas array
        // accepts every meta.
        if (this.damage != damage) return false;
        if (this.metas == null) return true;
        return d4.n(meta, metas);

    }

    private boolean hasMeta(int meta) {
        return metas != null && d4.n(meta, metas);
    }

    public boolean add(int meta) {
        // Adding to an unrestricted selector turns it into one restricted to just this meta.
        if (metas == null) {
            this.metas = new int[]{ meta };
            return true;
        }
        else {
            if (hasMeta(meta)) {
                return false;
            }
            else {
                this.metas = d4.J(metas, meta);
                return true;
            }
        }
    }

    public int getDamage() { return damage; }

    public int[] getMetas() { return metas; }

    @Override
    public String toString() {
        if (metas == null) return "" + damage;
        return damage + ":" + d4.E(metas);
    }
}
