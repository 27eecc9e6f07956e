// Stand-in for the game's class iN (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iN {
    public static net.minecraft.client.iN b;
    public net.minecraft.client.iO a(Class<net.minecraft.sy> a0) { return null; }
    public net.minecraft.client.iO a(Class<net.minecraft.sA> a0) { return null; }
    public net.minecraft.client.iO a(Class<net.minecraft.sO> a0) { return null; }
    public net.minecraft.client.iO a(Class<net.minecraft.sN> a0) { return null; }
    public net.minecraft.client.iO a(Class<net.minecraft.sF> a0) { return null; }
    public net.minecraft.client.iO a(Class<net.minecraft.su> a0) { return null; }
    public java.util.Map a;
}
