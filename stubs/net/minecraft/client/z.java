// Stand-in for the game's option enum (obfuscated name z): each option the screens show; a float option is a slider.
package net.minecraft.client;

public enum z {
    AA_LEVEL, ADVANCED_TOOLTIPS, AF_LEVEL, ALTERNATE_BLOCKS, ANAGLYPH, ANIMATED_EXPLOSION, ANIMATED_FIRE, ANIMATED_FLAME, ANIMATED_LAVA, ANIMATED_PORTAL, ANIMATED_REDSTONE, ANIMATED_SMOKE, ANIMATED_TERRAIN, ANIMATED_TEXTURES, ANIMATED_WATER, AUTOSAVE_TICKS, BETTER_GRASS, BETTER_SNOW, CHUNK_UPDATES, CHUNK_UPDATES_DYNAMIC, CLEAR_WATER, CLOUDS, CLOUD_HEIGHT, CONNECTED_TEXTURES, CUSTOM_COLORS, CUSTOM_ENTITY_MODELS, CUSTOM_FONTS, CUSTOM_GUIS, CUSTOM_ITEMS, CUSTOM_SKY, DRIPPING_WATER_LAVA, DROPPED_ITEMS, EMISSIVE_TEXTURES, ENTITY_SHADOWS, FAST_MATH, FAST_RENDER, FIREWORK_PARTICLES, FOG_FANCY, FOG_START, FULLSCREEN_MODE, HELD_ITEM_TOOLTIPS, LAGOMETER, LAZY_CHUNK_LOADING, MIPMAP_LEVELS, MIPMAP_TYPE, NATURAL_TEXTURES, PARTICLES, PORTAL_PARTICLES, POTION_PARTICLES, PROFILER, RAIN, RAIN_SPLASH, RANDOM_ENTITIES, RENDER_REGIONS, SCREENSHOT_SIZE, SHOW_CAPES, SHOW_FPS, SHOW_GL_ERRORS, SKY, SMART_ANIMATIONS, SMOOTH_BIOMES, SMOOTH_FPS, SMOOTH_WORLD, STARS, SUN_MOON, SWAMP_COLORS, TIME, TRANSLUCENT_BLOCKS, TREES, USE_FULLSCREEN, VIGNETTE, VOID_PARTICLES, WATER_PARTICLES, WEATHER;

    /** The option with this id. */
    public static z a(int id) {
        return id >= 0 && id < values().length ? values()[id] : null;
    }

    /** Whether it is a float (slider) option. */
    public boolean a() {
        return this == CLOUD_HEIGHT || this == FOG_START || this == AF_LEVEL || this == MIPMAP_LEVELS;
    }

    /** Its id. */
    public int c() {
        return ordinal();
    }

    /** Its tooltip text's key. */
    public String d() {
        return "options." + name().toLowerCase() + ".tooltip";
    }

    /** The same key, under the name part 002_app's LocalizedTooltip reads. */
    public String getTitle() {
        return d();
    }
}
