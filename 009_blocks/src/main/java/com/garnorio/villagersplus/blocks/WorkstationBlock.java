package com.garnorio.villagersplus.blocks;

import net.minecraft.class_2237;
import net.minecraft.class_4970;

/**
 * Base of the villager workstation tables: a block that holds a block entity.
 */
public abstract class WorkstationBlock extends class_2237 {
    protected WorkstationBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
