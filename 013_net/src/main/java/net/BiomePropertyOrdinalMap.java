/*
 * Gives each of three BiomeProperty constants a fixed code from 1 to 3 by ordinal; each assignment
 * has its own try, so a missing constant leaves its slot 0.
 */
package net;

class BiomePropertyOrdinalMap {
    static final int[] ordinals = new int[BiomeProperty.values().length];

    static {
        try {
            ordinals[BiomeProperty.BIOME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            ordinals[BiomeProperty.TEMPERATURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }

        try {
            ordinals[BiomeProperty.RAINFALL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) { }
    }
}
