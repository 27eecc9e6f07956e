// Stand-in for the obfuscated OpenGL helper (part 002_app's FramebufferOverlay): framebuffer binding and texture
// attachment, with the GL constants it passes.
package net.minecraft.client;

import org.lwjgl.opengl.ARBFramebufferObject;

public class u90edu660eu6770_Pc {
    public static final int 郭明杰_g = ARBFramebufferObject.GL_FRAMEBUFFER;
    public static final int 郭明杰_A = ARBFramebufferObject.GL_COLOR_ATTACHMENT0;
    public static final int 郭明杰_Su = ARBFramebufferObject.GL_DEPTH_ATTACHMENT;

    public static void 郭明杰_b(int target, int framebuffer) {
        ARBFramebufferObject.glBindFramebuffer(target, framebuffer);
    }

    public static void 郭明杰_w(int target, int attachment, int textureTarget, int texture, int level) {
        ARBFramebufferObject.glFramebufferTexture2D(target, attachment, textureTarget, texture, level);
    }
}
