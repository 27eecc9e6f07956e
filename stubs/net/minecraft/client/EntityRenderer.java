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

    public void orientCamera(float partialTicks) {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc.player != null) {
            GL11.glRotatef(mc.player.rotationPitch, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(mc.player.rotationYaw + 180.0F, 0.0F, 1.0F, 0.0F);
        }
    }
}
