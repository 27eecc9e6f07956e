package net;

import net.minecraft.OR;
import net.minecraft.hN;
import net.minecraft.hX;

/** What each hotbar place the inventory manager fills is kept for. */
public enum Owner {
    WEAPON(null), BLOCK(hN.class), HEAL(OR.class), TOOL(null);

    private final Class<? extends hX> itemClass;

    Owner(Class<? extends hX> itemClass) {
        this.itemClass = itemClass;
    }

    public static Class<? extends hX> getItemClass(Owner owner) {
        return owner.itemClass;
    }
}
