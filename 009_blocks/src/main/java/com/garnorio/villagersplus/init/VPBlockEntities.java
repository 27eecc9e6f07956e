/*
 * Each field is a Guava memoized supplier, so the registry call inside runs on the first get() and
 * later calls return that same type. register() makes those first calls in field order, and the
 * block entity constructors' own get() calls receive the cached type. Reading the VPBlocks fields
 * while this class initialises loads VPBlocks, so the blocks are registered before any type.
 */
package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;
import com.garnorio.villagersplus.blockentities.AlchemistTableBlockEntity;
import com.garnorio.villagersplus.blockentities.HorticulturistTableBlockEntity;
import com.garnorio.villagersplus.blockentities.OccultistTableBlockEntity;
import com.garnorio.villagersplus.blockentities.OceanographerTableBlockEntity;
import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The tables' block entity types, each registered the first time it is asked for.
 */
public class VPBlockEntities {
    public static final Supplier<class_2591<AlchemistTableBlockEntity>> ALCHEMIST_TABLE_BLOCK_ENTITY =
            register("alchemist_table", AlchemistTableBlockEntity::new, VPBlocks.ALCHEMIST_TABLE);
    public static final Supplier<class_2591<OccultistTableBlockEntity>> OCCULTIST_TABLE_BLOCK_ENTITY =
            register("occultist_table", OccultistTableBlockEntity::new, VPBlocks.OCCULTIST_TABLE);
    public static final Supplier<class_2591<HorticulturistTableBlockEntity>> HORTICULTURIST_TABLE_BLOCK_ENTITY =
            register("horticulturist_table", HorticulturistTableBlockEntity::new, VPBlocks.HORTICULTURIST_TABLE);
    public static final Supplier<class_2591<OceanographerTableBlockEntity>> OCEANOGRAPHER_TABLE_BLOCK_ENTITY =
            register("oceanographer_table", OceanographerTableBlockEntity::new, VPBlocks.OCEANOGRAPHER_TABLE);

    private static <T extends class_2586> Supplier<class_2591<T>> register(String name, class_2591.class_5559<T> factory, class_2248 block) {
        // Runs only on the first get(); the id reuses the name of the matching VPBlocks entry and
        // goes into registry field_41181.
        return Suppliers.memoize(() -> class_2378.method_10230(class_7923.field_41181,
                new class_2960(VillagersPlus.MOD_ID, name), new class_2591<>(factory, block)));
    }

    /**
     * Calling this again registers nothing new, since each supplier returns its cached value.
     */
    public static void register() {
        ALCHEMIST_TABLE_BLOCK_ENTITY.get();
        OCCULTIST_TABLE_BLOCK_ENTITY.get();
        HORTICULTURIST_TABLE_BLOCK_ENTITY.get();
        OCEANOGRAPHER_TABLE_BLOCK_ENTITY.get();
    }
}
