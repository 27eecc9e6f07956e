// Stand-in for the game's vertex buffer n (obfuscated name) of the 1.8 client 019_unnamed runs in: it counts the
// vertices it is given and draws nothing.
package net.minecraft.client;

public class n {
    public int vertices;

    public void a(int mode, l2 format) {
    }

    public n a(double x, double y, double z) {
        return this;
    }

    public n a(double u, double v) {
        return this;
    }

    public n a(int red, int green, int blue, int alpha) {
        return this;
    }

    public void a() {
        vertices++;
    }
}
