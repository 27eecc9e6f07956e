// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class mw {
    public net.minecraft.EN bound;
    public void T(net.minecraft.EN location) { bound = location; }
    /** The textures loaded, by location. */
    public final java.util.Map<net.minecraft.EN, mJ> loaded = new java.util.HashMap<>();
    public mJ d(net.minecraft.EN location) { return loaded.get(location); }
    public boolean R(net.minecraft.EN location, R9 texture) { loaded.put(location, texture); return true; }
}
