package net;

/** What of a biome a colour map is indexed by. */
public enum BiomeProperty {
    BIOME, TEMPERATURE, RAINFALL
}
