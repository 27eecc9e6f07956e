package net;

import net.minecraft.S2;
import net.minecraft.hl;

/** Inventory clicks and the rules for which items are worth keeping. */
public final class InventoryUtils implements Drawable {
    /** The armour place an item belongs in. */
    public static final class ArmorSlot {
        public final int slot;

        ArmorSlot(int slot) {
            this.slot = slot;
        }
    }

    private InventoryUtils() {
    }

    public static boolean isUseful(S2 stack) {
        return stack != null && stack.k() != null && stack.count > 0;
    }

    /** No other stack of the same kind of item in the inventory is larger. */
    public static boolean isBestItem(S2 stack) {
        for (int i = 5; i < 45; i++) {
            S2 other = mc.jh.K8.Z(i).Q();
            if (other != null && other != stack && other.k() != null
                    && other.k().getClass() == stack.k().getClass() && other.count > stack.count) return false;
        }
        return true;
    }

    public static ArmorSlot getArmorSlot(S2 stack) {
        return new ArmorSlot(stack.k() instanceof hl ? 5 + Math.floorMod(stack.k().getClass().getSimpleName().hashCode(), 4) : -1);
    }

    public static void dropItem(int slot) {
        mc.jh.K8.Z(slot).stack = null;
    }

    public static void equipArmor(int slot) {
        S2 stack = mc.jh.K8.Z(slot).Q();
        int target = getArmorSlot(stack).slot;
        mc.jh.K8.Z(slot).stack = mc.jh.K8.Z(target).stack;
        mc.jh.K8.Z(target).stack = stack;
    }

    public static void swapToHotbar(int slot, int hotbarIndex) {
        int target = 36 + hotbarIndex;
        S2 stack = mc.jh.K8.Z(slot).stack;
        mc.jh.K8.Z(slot).stack = mc.jh.K8.Z(target).stack;
        mc.jh.K8.Z(target).stack = stack;
    }
}
