// Stand-in for the game's class ih (obfuscated name): the vertex buffer the tessellator fills: its draw mode (l),
// format, the vertices ended since the last begin (k) and its data (a byte buffer seen as ints r and floats g);
// the shaders' vertex state (j) rides on it. Headless, no vertex data is written.
package net.minecraft.client;

public class ih {
    public int vertices;
    public dortevex.VertexState j;
    public int k, l;
    private final java.nio.ByteBuffer data = java.nio.ByteBuffer.allocateDirect(1 << 16).order(java.nio.ByteOrder.nativeOrder());
    public final java.nio.IntBuffer r = data.asIntBuffer();
    public final java.nio.FloatBuffer g = data.asFloatBuffer();
    private kF format = new kF();

    public void a(int mode, Object format) {
        vertices = 0;
        k = 0;
        l = mode;
        if (format instanceof kF) this.format = (kF) format;
    }

    public kF a_8() {
        return format;
    }

    public java.nio.ByteBuffer a_7() {
        return data;
    }

    /** Where the next vertex starts, in ints. */
    public int d() {
        return k * format.c() / 4;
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
        k++;
    }
}
