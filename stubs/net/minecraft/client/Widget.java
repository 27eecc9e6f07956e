// Stand-in for the game's GUI element base under the name part 002_app's TextInputField gives it: a filled rectangle.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class Widget {
    public static void drawRect(int left, int top, int right, int bottom, int color) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
        GL11.glRectf(left, top, right, bottom);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
}
