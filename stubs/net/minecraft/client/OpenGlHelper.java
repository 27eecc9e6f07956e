// Stand-in for the game's OpenGL helper under its MCP name (part 002_app).
package net.minecraft.client;

public class OpenGlHelper {
    public static void glBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        GlStateManager.tryBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }
}
