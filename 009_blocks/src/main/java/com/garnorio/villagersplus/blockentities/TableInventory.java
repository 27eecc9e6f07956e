package com.garnorio.villagersplus.blockentities;

import net.minecraft.class_1263;
import net.minecraft.class_1799;

/**
 * The slots of a table, empty at first.
 */
final class TableInventory {
    static class_1799[] slots(int size) {
        class_1799[] slots = new class_1799[size];
        java.util.Arrays.fill(slots, class_1799.field_8037);
        return slots;
    }

    /** One item of the stack, put in the slot. */
    static void insertOne(class_1263 inventory, class_1799 stack, int slot) {
        inventory.method_5447(slot, new class_1799(stack.method_7909(), 1));
    }
}
