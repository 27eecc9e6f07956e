// Stand-in for the game's video option enum jU (obfuscated name) of the 1.8 client 019_unnamed runs in: each option,
// whether it is a slider (d()), its number (c()) and its translation key (b()).
package net.minecraft.client;

/**
 * Video options, of which only CLOUD_HEIGHT and MIPMAP_LEVELS are sliders; a(int) finds an option
 * by its ordinal, null outside 0 to 55, and b() gives keys like options.aa_level.
 */
public enum jU {
    AA_LEVEL(false),
    AF_LEVEL(false),
    ANIMATED_EXPLOSION(false),
    ANIMATED_FIRE(false),
    ANIMATED_FLAME(false),
    ANIMATED_LAVA(false),
    ANIMATED_PORTAL(false),
    ANIMATED_REDSTONE(false),
    ANIMATED_SMOKE(false),
    ANIMATED_TERRAIN(false),
    ANIMATED_TEXTURES(false),
    ANIMATED_WATER(false),
    BETTER_GRASS(false),
    BETTER_SNOW(false),
    CHUNK_UPDATES(false),
    CHUNK_UPDATES_DYNAMIC(false),
    CLEAR_WATER(false),
    CLOUDS(false),
    CLOUD_HEIGHT(true),
    CONNECTED_TEXTURES(false),
    CUSTOM_COLORS(false),
    CUSTOM_FONTS(false),
    CUSTOM_ITEMS(false),
    CUSTOM_SKY(false),
    DRIPPING_WATER_LAVA(false),
    DROPPED_ITEMS(false),
    DYNAMIC_FOV(false),
    DYNAMIC_LIGHTS(false),
    ENTITY_SHADOWS(false),
    FAST_MATH(false),
    FAST_RENDER(false),
    FIREWORK_PARTICLES(false),
    HELD_ITEM_TOOLTIPS(false),
    LAZY_CHUNK_LOADING(false),
    MIPMAP_LEVELS(true),
    MIPMAP_TYPE(false),
    NATURAL_TEXTURES(false),
    PARTICLES(false),
    PORTAL_PARTICLES(false),
    POTION_PARTICLES(false),
    RAIN(false),
    RAIN_SPLASH(false),
    RANDOM_MOBS(false),
    SHOW_CAPES(false),
    SKY(false),
    SMOOTH_BIOMES(false),
    SMOOTH_FPS(false),
    SMOOTH_WORLD(false),
    STARS(false),
    SUN_MOON(false),
    SWAMP_COLORS(false),
    TRANSLUCENT_BLOCKS(false),
    TREES(false),
    VIGNETTE(false),
    VOID_PARTICLES(false),
    WATER_PARTICLES(false);

    private final boolean slider;

    jU(boolean slider) {
        this.slider = slider;
    }

    public static jU a(int ordinal) {
        return ordinal >= 0 && ordinal < values().length ? values()[ordinal] : null;
    }

    public boolean d() {
        return slider;
    }

    public int c() {
        return ordinal();
    }

    public String b() {
        return "options." + name().toLowerCase();
    }
}
