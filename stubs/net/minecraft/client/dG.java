// Stand-in for the game's class dG (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dG extends net.minecraft.client.c2 {
    /** The player's ping, in milliseconds. */
    public int ping;

    public int c() {
        return ping;
    }

    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
    public net.minecraft.client.dO k;
    public net.minecraft.client.dO m;
    public net.minecraft.client.dO l;
    // 019's sprite: its name, place in the atlas (u and v from 0 to 1) and index.
    public String spriteName = "missingno";
    public int index;
    public float minU, maxU = 1.0F, minV, maxV = 1.0F;
    public int g() { return index; }
    public String i() { return spriteName; }
    public String a() { return spriteName; }
    public float a(double v16) { return minV + (maxV - minV) * (float) v16 / 16.0F; }
    public float b(double u16) { return minU + (maxU - minU) * (float) u16 / 16.0F; }
    public double d(float u) { return (u - minU) / (maxU - minU) * 16.0F; }
    public double a(float v) { return (v - minV) / (maxV - minV) * 16.0F; }
}
