// Stand-in for the obfuscated world renderer (part 002_app): RenderGlobal under the name GlRenderer and
// FramebufferOverlay reach it by (the game's 郭明杰_e).
package net.minecraft.client;

public class u90edu660eu6770_dg extends RenderGlobal {
}
