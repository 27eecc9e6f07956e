// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in: the tessellator, one vertex buffer
// Br, whose batch it draws in OpenGL's immediate mode (so it draws with a window only) and empties.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class zp {
    private static final zp INSTANCE = new zp();
    private final Br buffer = new Br();

    public Br o() { return buffer; }
    public void E() {
        _Z format = buffer.D();
        int stride = format.E() / 4;
        GL11.glBegin(buffer.n);
        for (int v = 0; v < buffer.r; v++) {
            int at = v * stride;
            if (format.c(0)) GL11.glTexCoord2f(buffer.w.get(at + format.q(0) / 4), buffer.w.get(at + format.q(0) / 4 + 1));
            GL11.glVertex3f(buffer.w.get(at), buffer.w.get(at + 1), buffer.w.get(at + 2));
        }
        GL11.glEnd();
        buffer.r = 0;
    }
}
