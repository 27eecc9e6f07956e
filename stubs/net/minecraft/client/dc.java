// Stand-in for the game's class dc (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dc extends net.minecraft.client.c2 {
    /** 017's game settings (ao.p): z the debug screen shown, b2 or ax the frame chart over it. */
    public boolean z, b2, ax;

    /** 017's options screen: each option's value, stepped by b(option, n); c(option) its button text;
     *  d() resets them, e() keeps them (the stand-in keeps them in memory only). */
    private final java.util.Map<id, Integer> values = new java.util.EnumMap<>(id.class);
    public void b(id option, int n) { values.merge(option, n, Integer::sum); }
    public String c(id option) { return ig.a(option.name()) + ": " + values.getOrDefault(option, 0); }
    public void d() { values.clear(); }
    public void e() {}
}
