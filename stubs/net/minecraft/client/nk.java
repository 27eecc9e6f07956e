// Stand-in for the game's vertex buffer nk (obfuscated name) of the 017 client: a(mode, format) begins, c(x, y, z)
// and a(r, g, b, a) give a vertex its place and colour, l() ends it. It counts the vertices and keeps no data.
package net.minecraft.client;

public class nk {
    public int vertices;

    public void a(int mode, qi format) {
        vertices = 0;
    }

    public nk c(double x, double y, double z) {
        return this;
    }

    public nk a(int red, int green, int blue, int alpha) {
        return this;
    }

    public void l() {
        vertices++;
    }
}
