// Stand-in for the game's class fP (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fP {
    public net.minecraft.a3 e() { return null; }
    public int[] b() { return null; }
    public net.minecraft.client.iC a() { return null; }
    /** The tint index (-1 for none). */
    public int tintIndex = -1;
    public int d() { return tintIndex; }
    public fP() {}
    public fP(int[] a0, Object a1, Object a2, Object a3) { if (a1 instanceof Integer) tintIndex = (Integer) a1; }
}
