// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class TJ {
    public b2 Z = new b2();
    public b2 Qr = new b2();
    public b2 b1 = new b2();
    public float bC = 0.5F;
    public int vZ;
    public float gamma = 1.0F;
    public float soundVolume = 1.0F;
    public int skinParts;
    public float fov = 70.0F;
    public b2 forward = new b2();
}
