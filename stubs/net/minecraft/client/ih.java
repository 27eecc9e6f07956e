// Stand-in for the game's class ih (obfuscated name): the vertex buffer the tessellator fills. Headless, it
// keeps only the count of vertices ended since the last begin.
package net.minecraft.client;

public class ih {
    public int vertices;

    public void a(int mode, Object format) {
        vertices = 0;
    }

    public ih a_5(double x, double y, double z) {
        return this;
    }

    public ih a(double u, double v) {
        return this;
    }

    public ih a(float red, float green, float blue, float alpha) {
        return this;
    }

    public ih a_4(int red, int green, int blue, int alpha) {
        return this;
    }

    public void b() {
        vertices++;
    }
}
