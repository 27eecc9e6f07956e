/*
 * Each table block is built with its own settings() object and passed to register, which adds a
 * block item and then the block under one shared id. The four field initialisers run in order as
 * soon as VPBlocks is first touched, including by VPBlockEntities.
 */
package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.blocks.AlchemistTableBlock;
import com.garnorio.villagersplus.blocks.HorticulturistTableBlock;
import com.garnorio.villagersplus.blocks.OccultistTableBlock;
import com.garnorio.villagersplus.blocks.OceanographerTableBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The four tables, each registered with its block item under villagersplus:&lt;name&gt;.
 */
public class VPBlocks {
    public static final class_2248 ALCHEMIST_TABLE = register("alchemist_table", new AlchemistTableBlock(settings()));
    public static final class_2248 OCCULTIST_TABLE = register("occultist_table", new OccultistTableBlock(settings()));
    public static final class_2248 HORTICULTURIST_TABLE = register("horticulturist_table", new HorticulturistTableBlock(settings()));
    public static final class_2248 OCEANOGRAPHER_TABLE = register("oceanographer_table", new OceanographerTableBlock(settings()));

    /**
     * Returns a fresh settings object on every call, so the four blocks never share one mutable
     * builder.
     */
    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637().method_36557(2.5f).method_22488();
    }

    private static class_2248 register(String name, class_2248 block) {
        class_2960 id = new class_2960(VillagersPlus.MOD_ID, name);
        // The item wraps the same block instance and is registered before it; the field then holds
        // the object method_10230 hands back.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    /** Loads the class, which registers the blocks. */
    public static void register() {
    }
}
