// Stand-in for the game's vertex buffer builder under the name part 002_app's TextInputField gives it; WorldRenderer is it.
// It is 013's buffer Br, whose members 002's GeometryStackHelper reads under its own names.
package net.minecraft.client;

public abstract class BufferBuilder extends Br {
    public net.GeometryStackHelper geometryHelper;
    public final java.nio.IntBuffer intBuffer = C;
    public final java.nio.FloatBuffer floatBuffer = w;
    /** Br's draw mode n and vertex count r, kept under 002's names as u and X change them. */
    public int mode;
    public int vertexCount;

    @Override
    public void u(int mode, _Z format) {
        super.u(mode, format);
        this.mode = mode;
        vertexCount = 0;
    }

    @Override
    public void X() {
        super.X();
        vertexCount++;
    }

    public VertexFormat getVertexFormat() {
        return D();
    }

    public int getOffset() {
        return C();
    }

    public java.nio.ByteBuffer getByteBuffer() {
        return k();
    }

    public abstract void begin(int mode, DefaultVertexFormats format);

    public abstract WorldRenderer pos(double x, double y, double z);
}
