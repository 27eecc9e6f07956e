package com.garnorio.villagersplus.init;

import com.garnorio.villagersplus.VillagersPlus;

import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * The mod's particles: experience around the occultist table, bubbles in the oceanographer table.
 */
public class VPParticles {
    public static final class_2400 EXPERIENCE_PARTICLE = register("experience");
    public static final class_2400 BUBBLE_PARTICLE = register("bubble");

    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, new class_2960(VillagersPlus.MOD_ID, name), new class_2400(false));
    }

    /** Loads the class, which registers the particles. */
    public static void register() {
    }
}
