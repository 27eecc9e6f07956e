// Stand-in for the game's inventory slot iT (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft;

public class iT extends net.minecraft.id {
    private final xc[] items;
    private final int index;

    iT(xc[] items, int index, xc[] armour, int armourIndex) {
        this.items = index >= 0 ? items : armour;
        this.index = index >= 0 ? index : armourIndex;
    }

    public boolean b() {
        return d() != null;
    }

    public xc d() {
        return items != null && index >= 0 && index < items.length ? items[index] : null;
    }
}
