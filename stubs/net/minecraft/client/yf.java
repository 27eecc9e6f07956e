// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class yf extends net.minecraft.zC {
    public net.minecraft.client.I0 jW = new net.minecraft.client.I0();
    public Object Kd;
    public net.minecraft.client.Bb K8 = new net.minecraft.client.Bb();
}
