// Stand-in for the obfuscated vertex buffer builder (part 002_app's FramebufferOverlay): WorldRenderer under the
// obfuscated names of begin, pos, tex and endVertex.
package net.minecraft.client;

public class u90edu660eu6770_F extends WorldRenderer {
    public void 郭明杰_U(int mode, DefaultVertexFormats format) {
        begin(mode, format);
    }

    public u90edu660eu6770_F 郭明杰_v(double x, double y, double z) {
        pos(x, y, z);
        return this;
    }

    public u90edu660eu6770_F 郭明杰_E(double u, double v) {
        tex(u, v);
        return this;
    }

    public void 郭明杰_G() {
        endVertex();
    }
}
