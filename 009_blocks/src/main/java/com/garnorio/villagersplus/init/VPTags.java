package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Item tags of what the tables take: tall and small flowers, and aquarium plants (corals).
 */
public class VPTags {
    public static final class_6862<class_1792> TALL_PLANTABLE_ITEMS = of("tall_plantable_items");
    public static final class_6862<class_1792> SMALL_PLANTABLE_ITEMS = of("small_plantable_items");
    public static final class_6862<class_1792> AQUARIUM_PLANTABLE_ITEMS = of("aquarium_plantable_items");

    private static class_6862<class_1792> of(String name) {
        return class_6862.method_40092(class_7924.field_41197, new class_2960(VillagersPlus.MOD_ID, name));
    }
}
