// Stand-in for the obfuscated vertex formats (part 002_app's FramebufferOverlay): position and texture.
package net.minecraft.client;

public class u90edu660eu6770_yg {
    public static final DefaultVertexFormats 郭明杰_q = DefaultVertexFormats.POSITION_TEX;
}
