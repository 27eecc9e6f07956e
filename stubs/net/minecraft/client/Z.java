// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class Z {
    public net.minecraft.jk[] sections = new net.minecraft.jk[16];
    public net.minecraft.Pg position = new net.minecraft.Pg(0, 64, 0);
    public Z m() { return this; }
    public net.minecraft.jk[] i() { return sections; }
    public net.minecraft.Pg b() { return position; }
}
