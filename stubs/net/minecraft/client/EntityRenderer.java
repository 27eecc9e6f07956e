// Stand-in for the game's world renderer (part 002_app): sets up the camera for drawing in the world.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class EntityRenderer {
    public void setupCameraTransform(float partialTicks, int pass) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        orientCamera(partialTicks);
    }

    /** When the last frame was drawn (nanoseconds). */
    public long frameTime;

    public long 郭明杰_R() {
        return frameTime;
    }

    /** Draws the world's frame: the camera set up at the player. */
    public void 郭明杰_T(float partialTicks, long finishTimeNano) {
        setupCameraTransform(partialTicks, 2);
        frameTime = finishTimeNano;
    }

    /** Sets up the projection the HUD is drawn in: GUI units, depth 1000 to 3000. */
    public void 郭明杰_j() {
        ScaledResolution size = new ScaledResolution(Minecraft.getMinecraft());
        net.minecraft.client.main.GameHooks.overlay(size.getScaledWidth(), size.getScaledHeight());
    }

    public void orientCamera(float partialTicks) {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc.player != null) {
            GL11.glRotatef(mc.player.rotationPitch, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(mc.player.rotationYaw + 180.0F, 0.0F, 1.0F, 0.0F);
        }
    }
}
