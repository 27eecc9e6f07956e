// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class wr {
    private static final java.util.Map<String, wr> registry = new java.util.HashMap<>();
    public int q;
    public static wr D(String name) { return registry.get(name); }
    public static void register(String name, int id) { wr w = new wr(); w.q = id; registry.put(name, w); }
}
