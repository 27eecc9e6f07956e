// Stand-in for the game's class jS (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public interface jS {
    public default java.util.List a() { return null; }
    public default java.util.List a(net.minecraft.a3 a0) { return null; }
    public default boolean b() { return false; }
    public default boolean d() { return false; }
    public default net.minecraft.client.iC e() { return null; }
    public default net.minecraft.client.fZ f() { return null; }
    public default boolean c() { return false; }
}
