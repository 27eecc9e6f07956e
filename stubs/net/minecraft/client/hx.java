// Stand-in for the game's class hx (obfuscated name), with the members the mods call (a model binding of part 001,
// an item texture of part 018, which has the whole texture to itself).
package net.minecraft.client;

/**
 * Combines three roles in one class: a holder for a bound target class and model, texture corners
 * fixed at 0 and 1, and a registry of options. Each option's id is the size of the options list at
 * the moment it is built, so ids follow declaration order from 0, and a(id) returns the option at
 * that position. This works only because the options list is declared above the constants: Java
 * runs static initializers from top to bottom, so a list declared later would still be null when
 * the first constant is built.
 */
public class hx implements net.Binding {
    public net.minecraft.client.c2 j;
    public float c;
    public hx() {}
    public hx(net.minecraft.client.hP a0) {}
    /** As the texture of an item in the blocks' texture (part 018): its corners, e()/f() across and g()/h() down. */
    public float e() { return 0.0F; }
    public float f() { return 1.0F; }
    public float g() { return 0.0F; }
    public float h() { return 1.0F; }
    /** The class and model the graphics mod binds to it. */
    private Class targetClass;
    private net.minecraft.t3 model;
    public Class getTargetClass() { return targetClass; }
    public void setTargetClass(Class targetClass) { this.targetClass = targetClass; }
    public net.minecraft.t3 getModel() { return model; }
    public void setModel(net.minecraft.t3 model) { this.model = model; }
    /** 003_dortevex: the game's options, as its options screens list them; each has its id (its place among them),
     * its name, and whether it takes a number (a slider) or cycles through values (a button). */
    private static final java.util.List<hx> options = new java.util.ArrayList<>();
    private String name;
    private boolean number;
    private int id;
    public static final hx AA_LEVEL = new hx("AA_LEVEL", true);
    public static final hx AF_LEVEL = new hx("AF_LEVEL", true);
    public static final hx ANAGLYPH = new hx("ANAGLYPH", false);
    public static final hx ANIMATED_EXPLOSION = new hx("ANIMATED_EXPLOSION", false);
    public static final hx ANIMATED_FIRE = new hx("ANIMATED_FIRE", false);
    public static final hx ANIMATED_FLAME = new hx("ANIMATED_FLAME", false);
    public static final hx ANIMATED_LAVA = new hx("ANIMATED_LAVA", false);
    public static final hx ANIMATED_PORTAL = new hx("ANIMATED_PORTAL", false);
    public static final hx ANIMATED_REDSTONE = new hx("ANIMATED_REDSTONE", false);
    public static final hx ANIMATED_SMOKE = new hx("ANIMATED_SMOKE", false);
    public static final hx ANIMATED_TERRAIN = new hx("ANIMATED_TERRAIN", false);
    public static final hx ANIMATED_TEXTURES = new hx("ANIMATED_TEXTURES", false);
    public static final hx ANIMATED_WATER = new hx("ANIMATED_WATER", false);
    public static final hx AUTOSAVE_TICKS = new hx("AUTOSAVE_TICKS", false);
    public static final hx BETTER_GRASS = new hx("BETTER_GRASS", false);
    public static final hx BETTER_SNOW = new hx("BETTER_SNOW", false);
    public static final hx CLEAR_WATER = new hx("CLEAR_WATER", false);
    public static final hx CLOUDS = new hx("CLOUDS", false);
    public static final hx CLOUD_HEIGHT = new hx("CLOUD_HEIGHT", true);
    public static final hx CONNECTED_TEXTURES = new hx("CONNECTED_TEXTURES", false);
    public static final hx CUSTOM_COLORS = new hx("CUSTOM_COLORS", false);
    public static final hx CUSTOM_FONTS = new hx("CUSTOM_FONTS", false);
    public static final hx CUSTOM_GUIS = new hx("CUSTOM_GUIS", false);
    public static final hx CUSTOM_ITEMS = new hx("CUSTOM_ITEMS", false);
    public static final hx CUSTOM_SKY = new hx("CUSTOM_SKY", false);
    public static final hx DRIPPING_WATER_LAVA = new hx("DRIPPING_WATER_LAVA", false);
    public static final hx DROPPED_ITEMS = new hx("DROPPED_ITEMS", false);
    public static final hx ENTITY_SHADOWS = new hx("ENTITY_SHADOWS", false);
    public static final hx FIREWORK_PARTICLES = new hx("FIREWORK_PARTICLES", false);
    public static final hx FOG_FANCY = new hx("FOG_FANCY", false);
    public static final hx FOG_START = new hx("FOG_START", true);
    public static final hx FULLSCREEN_MODE = new hx("FULLSCREEN_MODE", false);
    public static final hx HELD_ITEM_TOOLTIPS = new hx("HELD_ITEM_TOOLTIPS", false);
    public static final hx LAGOMETER = new hx("LAGOMETER", false);
    public static final hx MIPMAP_LEVELS = new hx("MIPMAP_LEVELS", true);
    public static final hx MIPMAP_TYPE = new hx("MIPMAP_TYPE", false);
    public static final hx NATURAL_TEXTURES = new hx("NATURAL_TEXTURES", false);
    public static final hx PARTICLES = new hx("PARTICLES", false);
    public static final hx PORTAL_PARTICLES = new hx("PORTAL_PARTICLES", false);
    public static final hx POTION_PARTICLES = new hx("POTION_PARTICLES", false);
    public static final hx PROFILER = new hx("PROFILER", false);
    public static final hx RAIN = new hx("RAIN", false);
    public static final hx RAIN_SPLASH = new hx("RAIN_SPLASH", false);
    public static final hx RANDOM_MOBS = new hx("RANDOM_MOBS", false);
    public static final hx SHOW_CAPES = new hx("SHOW_CAPES", false);
    public static final hx SHOW_FPS = new hx("SHOW_FPS", false);
    public static final hx SKY = new hx("SKY", false);
    public static final hx SMOOTH_BIOMES = new hx("SMOOTH_BIOMES", false);
    public static final hx STARS = new hx("STARS", false);
    public static final hx SUN_MOON = new hx("SUN_MOON", false);
    public static final hx SWAMP_COLORS = new hx("SWAMP_COLORS", false);
    public static final hx TIME = new hx("TIME", false);
    public static final hx TRANSLUCENT_BLOCKS = new hx("TRANSLUCENT_BLOCKS", false);
    public static final hx TREES = new hx("TREES", false);
    public static final hx USE_FULLSCREEN = new hx("USE_FULLSCREEN", false);
    public static final hx VIGNETTE = new hx("VIGNETTE", false);
    public static final hx VOID_PARTICLES = new hx("VOID_PARTICLES", false);
    public static final hx WATER_PARTICLES = new hx("WATER_PARTICLES", false);
    public static final hx WEATHER = new hx("WEATHER", false);

    private hx(String name, boolean number) {
        this.name = name;
        this.number = number;
        this.id = options.size();
        options.add(this);
    }

    public static hx a(int id) { return options.get(id); }
    public int a_3() { return id; }
    public int ordinal() { return id; }
    public boolean b() { return number; }
    public String name() { return name; }
    /** The option's tooltip lines (its name). */
    public String[] getLines() { return new String[] {name}; }
}
