/*
 * Holds five stacks that change only through method_5447, which stores the stack and then calls
 * method_5431. The static tick reads those same slots and derives the block state's bottle, fuel
 * and brewing properties from them; createMenu opens a class_1703 over this inventory.
 */
package com.garnorio.villagersplus.blockentities;

import com.garnorio.villagersplus.blocks.AlchemistTableBlock;
import com.garnorio.villagersplus.init.VPBlockEntities;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;

/**
 * Four bottle slots (0 to 3) and a fuel slot (4), put in through the table's screen. Each tick the block
 * state shows which bottles stand on the table, whether it has fuel, and whether it brews (fuel and a
 * bottle).
 */
public class AlchemistTableBlockEntity extends class_2624 {
    public static final int FUEL_SLOT = 4;
    private final class_1799[] slots = TableInventory.slots(5);

    public AlchemistTableBlockEntity(class_2338 pos, class_2680 state) {
        super(VPBlockEntities.ALCHEMIST_TABLE_BLOCK_ENTITY.get(), pos, state);
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, AlchemistTableBlockEntity table) {
        boolean anyBottle = false;
        class_2680 shown = state;
        // Walks slots 0 up to BOTTLE_PROPERTIES.length − 1; that length has to stay at or below
        // FUEL_SLOT, or slot 4 would also count as a bottle.
        for (int i = 0; i < AlchemistTableBlock.BOTTLE_PROPERTIES.length; i++) {
            boolean bottle = !table.slots[i].method_7960();
            anyBottle |= bottle;
            shown = shown.method_11657(AlchemistTableBlock.BOTTLE_PROPERTIES[i], bottle);
        }
        boolean fuel = !table.slots[FUEL_SLOT].method_7960();
        // Example: a bottle only in slot 2 and fuel in slot 4 make HAS_FUEL and IS_BREWING true;
        // with slot 4 empty both are false, however many bottles there are.
        shown = shown.method_11657(AlchemistTableBlock.HAS_FUEL, fuel).method_11657(AlchemistTableBlock.IS_BREWING, fuel && anyBottle);
        // A reference check: method_11657 returns the same state when a value is unchanged, so the
        // world is written only when some property differs.
        if (shown != state) {
            world.method_8652(pos, shown, 3);
        }
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43470("Alchemist Table");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1657 player) {
        return new class_1703(syncId, this);
    }

    @Override
    public int method_5439() {
        return slots.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        slots[slot] = stack;
        method_5431();
    }
}
