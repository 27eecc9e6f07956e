// Stand-in for the game's class np (obfuscated name), with the members the mod calls.
package net.minecraft;

public class np {
    public boolean f() { return false; }
    public net.minecraft.l3 a() { return null; }
    public int g() { return 0; }
    public int b;
    public net.minecraft.ob o() { return null; }
    public net.minecraft.oe p() { return null; }
}
