// Stand-in for the game's GL state class qp (obfuscated name): c() sets the blend function, with a window.
package net.minecraft.client;

public class qp {
    public static void c(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        if (org.lwjgl.opengl.Display.isCreated()) {
            org.lwjgl.opengl.GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
        }
    }
}
