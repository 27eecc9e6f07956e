// Stand-in for the game's class fR (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fR {
    public fR() {}
    public fR(float[] a0, int a1) {}
    public void c() { }
}
