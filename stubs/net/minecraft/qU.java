// Stand-in for the game's class qU (obfuscated name), with the members the mod calls.
package net.minecraft;

public class qU {
    /** Ends the profiler's section and starts the named one. */
    public String section;
    public void c(String name) { section = name; }
}
