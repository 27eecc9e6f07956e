/*
 * Keeps four stacks, all empty at first; insertFlower writes through method_5447, so every change
 * stores the stack and calls method_5431.
 */
package com.garnorio.villagersplus.blockentities;

import com.garnorio.villagersplus.init.VPBlockEntities;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Four flower slots; a tall flower takes slot 0 alone.
 */
public class HorticulturistTableBlockEntity extends class_2586 implements class_1263 {
    private final class_1799[] slots = TableInventory.slots(4);

    public HorticulturistTableBlockEntity(class_2338 pos, class_2680 state) {
        super(VPBlockEntities.HORTICULTURIST_TABLE_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Puts a new one-item stack of stack's item in the slot, replacing what was there; stack
     * itself is only read, and a slot outside 0 to 3 throws.
     */
    public void insertFlower(class_1799 stack, int slot) {
        TableInventory.insertOne(this, stack, slot);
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
