// Stand-in for the game's class dq (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dq extends net.minecraft.client.c2 {
    private static final dq tessellator = new dq();
    private final fq buffer = new fq();
    public static dq a() { return tessellator; }
    public fq c() { return buffer; }
    public void b() { buffer.vertices.clear(); }
    public net.minecraft.client.dO i;
    public net.minecraft.client.dO j;
    public net.minecraft.client.dO l;
    public net.minecraft.client.dO k;
    public net.minecraft.client.dO m;
    public net.minecraft.client.dO n;
}
