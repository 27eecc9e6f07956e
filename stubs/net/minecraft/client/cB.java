// Stand-in for the game's vertex buffer cB (obfuscated name) of part 015_renronor: the vertex data (f() its bytes, b_2 and c
// its int and float views), the vertex count d, the draw mode l, the next int slot j, the format g() (set by a(eB)) and
// the vertex-state tracker z_2 that the graphics mod adds; the draw calls do nothing without a window.
package net.minecraft.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class cB {
    private final ByteBuffer bytes = ByteBuffer.allocateDirect(1 << 16).order(ByteOrder.nativeOrder());
    private eB format = new eB();
    public cB b() { return this; }
    public cB b(double a0, double a1, double a2) { return this; }
    public cB b(int a0) { return this; }
    public cB a(float a0, float a1, int a2, float a3, float a4) { return this; }
    public cB d() { return this; }
    public cB a(int a0, float a1, int a2, int a3, int a4) { return this; }
    public cB a(float a0, float a1, int a2, int a3, int a4) { return this; }
    public cB a(float a0, int a1, int a2, int a3, int a4) { return this; }
    public cB a(int a0, int a1, int a2, int a3, int a4) { return this; }
    public cB c(float a0, float a1, float a2) { return this; }
    public cB a(double a0, double a1, double a2, float a3, float a4) { return this; }
    public renronor.VertexStateTracker z_2;
    public eB g() { return format; }
    public int d;
    public int l;
    public int j;
    public IntBuffer b_2 = bytes.asIntBuffer();
    public FloatBuffer c = bytes.asFloatBuffer();
    public ByteBuffer f() { return bytes; }
    public cB a(eB format) { this.format = format; return this; }
}
