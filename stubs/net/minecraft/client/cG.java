// Stand-in for the game's class cG (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class cG {
    public int e() { return 0; }
    public int a() { return 854 / 2; }
    public int b() { return 480 / 2; }
    public cG() {}
    public cG(K mc) {}
}
