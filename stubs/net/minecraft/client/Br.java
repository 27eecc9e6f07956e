// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the vertex buffer. u begins a
// batch (draw mode n, format), i and R put a vertex's place and texture coordinates into its bytes at the format's
// offsets, X ends the vertex (count r); the tessellator zp draws the batch.
package net.minecraft.client;

public class Br {
    private final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocateDirect(1 << 21).order(java.nio.ByteOrder.nativeOrder());
    public java.nio.IntBuffer C = bytes.asIntBuffer();
    public java.nio.FloatBuffer w = bytes.asFloatBuffer();
    public int r;
    public int n;
    private _Z format = BB.I;
    /** The patched buffer's tangent builder (the shader pipeline installs it). */
    public net.VertexTangentBuilder U;

    public void u(int mode, _Z format) { n = mode; this.format = format; r = 0; }
    public Br i(double x, double y, double z) { int at = C(); w.put(at, (float) x).put(at + 1, (float) y).put(at + 2, (float) z); return this; }
    public Br R(double u, double v) { int at = C() + format.q(0) / 4; w.put(at, (float) u).put(at + 1, (float) v); return this; }
    public void X() { r++; }
    /** The ints the batch's vertices take so far. */
    public int C() { return r * format.E() / 4; }
    public _Z D() { return format; }
    public java.nio.ByteBuffer k() { return bytes; }
}
