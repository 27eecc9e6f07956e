// Stand-in for the game's class fP (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fP {
    public net.minecraft.a3 e() { return null; }
    public int[] b() { return null; }
    public net.minecraft.client.iC a() { return null; }
    public Object d() { return null; }
    public fP() {}
    public fP(int[] a0, Object a1, Object a2, Object a3) {}
}
