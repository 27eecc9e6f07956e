// Stand-in for the obfuscated tessellator (part 002_app's FramebufferOverlay): one buffer, drawn with OpenGL.
package net.minecraft.client;

public class u90edu660eu6770_yY {
    private static final u90edu660eu6770_yY INSTANCE = new u90edu660eu6770_yY();
    private final u90edu660eu6770_F buffer = new u90edu660eu6770_F();

    public static u90edu660eu6770_yY 郭明杰_z() {
        return INSTANCE;
    }

    public u90edu660eu6770_F 郭明杰_A() {
        return buffer;
    }

    public void 郭明杰_C() {
        buffer.finish();
    }
}
