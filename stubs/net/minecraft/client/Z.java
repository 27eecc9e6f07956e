// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft.client;

public class Z {
    public net.minecraft.jk[] sections = new net.minecraft.jk[16];
    public net.minecraft.Pg position = new net.minecraft.Pg(0, 64, 0);
    public Z m() { return this; }
    public net.minecraft.jk[] i() { return sections; }
    public net.minecraft.Pg b() { return position; }
    // 019's baked quad: vertex data, tint, face and sprite.
    public int[] vertexData = new int[28];
    public int tint = -1;
    public net.minecraft.fY face = net.minecraft.fY.UP;
    public dG sprite;
    public Z(int[] vertexData, int tint, net.minecraft.fY face, dG sprite) {
        this.vertexData = vertexData;
        this.tint = tint;
        this.face = face;
        this.sprite = sprite;
    }
    public int[] c() { return vertexData; }
    public int a() { return tint; }
    public boolean e() { return tint != -1; }
    public net.minecraft.fY h() { return face; }
    public dG g() { return sprite; }
}
