package app.chunk;

import java.awt.Color;

import net.minecraft.AxisAlignedBB;
import net.minecraft.BlockPos;
import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/** Draws translucent boxes in the world, offset by the player's position (the camera). */
public class BoxRenderer {
    public static void renderSetup() {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void restoreRenderState() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    public static void renderBoxOffsetColored(AxisAlignedBB box, float red, float green, float blue, float alpha) {
        renderSetup();
        GL11.glColor4f(red, green, blue, alpha);
        drawBox(box);
        restoreRenderState();
    }

    /** Args: the box (or a block position), its colour (an int or a Color) and its alpha. */
    public static void renderEntityBoxAlpha(Object[] args) {
        AxisAlignedBB box = args[0] instanceof BlockPos ? new AxisAlignedBB(((BlockPos) args[0]).getX(), ((BlockPos) args[0]).getY(), ((BlockPos) args[0]).getZ(), ((BlockPos) args[0]).getX() + 1, ((BlockPos) args[0]).getY() + 1, ((BlockPos) args[0]).getZ() + 1) : (AxisAlignedBB) args[0];
        int color = args[1] instanceof Color ? ((Color) args[1]).getRGB() : (Integer) args[1];
        float alpha = (Float) args[2];
        GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, alpha);
        drawBox(box);
    }

    private static void drawBox(AxisAlignedBB box) {
        Minecraft mc = Minecraft.getMinecraft();
        double x = mc.player == null ? 0 : mc.player.posX;
        double y = mc.player == null ? 0 : mc.player.posY;
        double z = mc.player == null ? 0 : mc.player.posZ;
        double[] lo = {box.minX - x, box.minY - y, box.minZ - z};
        double[] hi = {box.maxX - x, box.maxY - y, box.maxZ - z};
        GL11.glBegin(GL11.GL_QUADS);
        for (int axis = 0; axis < 3; axis++) {
            for (int side = 0; side < 2; side++) {
                for (int corner = 0; corner < 4; corner++) {
                    double[] point = new double[3];
                    point[axis] = side == 0 ? lo[axis] : hi[axis];
                    int a = (axis + 1) % 3;
                    int b = (axis + 2) % 3;
                    point[a] = corner == 0 || corner == 3 ? lo[a] : hi[a];
                    point[b] = corner < 2 ? lo[b] : hi[b];
                    GL11.glVertex3d(point[0], point[1], point[2]);
                }
            }
        }
        GL11.glEnd();
    }
}
