// Stand-in for the game's class hB (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hB {
    public Object a_4() { return null; }
    public void a(net.CosmeticLayerInjector a0) {}
}
