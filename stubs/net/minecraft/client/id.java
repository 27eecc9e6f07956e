// Stand-in for the game's option enum id (obfuscated name) of 017_unnamed: the video options its options screen
// lists; e() an option's id, a(id) the option of an id; d() a slider's option (none of these is one).
package net.minecraft.client;

public enum id {
    LAGOMETER, PROFILER, WEATHER, TIME, USE_FULLSCREEN, FULLSCREEN_MODE, SHOW_FPS, AUTOSAVE_TICKS, ANAGLYPH;

    public boolean d() { return false; }

    public int e() { return ordinal(); }

    public static id a(int id) { return values()[id]; }
}
