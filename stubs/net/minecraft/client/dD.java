// Stand-in for the game's class dD (obfuscated name), with the members the mod calls.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class dD extends net.minecraft.client.c2 {
    public net.minecraft.client.dO i;
    public dD() {}
    public dD(int a0, int a1, int a2, int a3) {}
    /** 003_dortevex: fills a rectangle in the colour (ARGB) with a window (no GL context headless). */
    public static void a(double left, double top, double right, double bottom, int color) {
        if (!net.minecraft.client.main.Main.window) return;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color, (byte) (color >>> 24));
        GL11.glRectd(Math.min(left, right), Math.max(top, bottom), Math.max(left, right), Math.min(top, bottom)); // wound as the game's, which culling keeps
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
    /** 003_dortevex: draws part of the bound texture. */
    public static void a(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, float tileWidth, float tileHeight) {}
}
