/*
 * Pairs a slot index with an entry; at render time the index is used to fetch the renderer's
 * current entry through CompositeRenderer before calls go to one or both entries.
 */
package net;

import net.minecraft.client.TT;
import net.minecraft.client._F;

public class ItemSlot {
    private int slot = 0;
    private TT entry = null;
    public ItemSlot(int slot, TT entry) {
        this.slot = slot;
        this.entry = entry;
    }

    public TT getEntry() {
        return entry;
    }

    public void render(_F renderer, float red) {
        int[] scratch = CompositeRenderer.getScratch();
        TT current = CompositeRenderer.fieldByIndex(renderer, this.slot);
        // When scratch is present, only the fetched entry gets x(red); otherwise current.g runs
        // (skipped if null) before the stored entry's x.
        if(scratch != null) {
            current.x(red);
            return;
        }
        if(current != null)
            current.g(red);
        this.entry.x(red);
    }
}
