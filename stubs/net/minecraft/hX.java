// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class hX {
    // The game's item registry by name; the stand-in game registers no named item, so a lookup finds none.
    public static final java.util.Map<String, hX> REGISTRY = new java.util.HashMap<>();
    public static hX P(String name) { return REGISTRY.get(name); }

}
