// Stand-in for the game's class jC (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jC extends net.minecraft.client.k5 {
    public float b_3() { return 0; }
    public float a_4() { return 0; }
    public float a4;
    public float z;
    public float A;
    public float a7_2;
    public float a6;
}
