package Taltadex;

import javax.vecmath.Vector3d;

import net.minecraft.gv;

import org.lwjgl.opengl.GL11;

public class HitBox
{
    public int blockX;
    public int blockY;
    public int blockZ;
    public boolean selected;
    
    public HitBox(final int blockX, final int blockY, final int blockZ) {
        this.blockX = blockX;
        this.blockY = blockY;
        this.blockZ = blockZ;
        this.selected = false;
    }
    
    public void toggle() {
        this.selected = !this.selected;
    }
    
    public void render(final Vector3d vector3d) {
        final boolean paused = GlobalFlags.paused;
        GL11.glColor4d(1.0, 0.0, 0.0, this.selected ? 1.0 : 0.2);
        if (this.selected || (vector3d.x == this.blockX && vector3d.y == this.blockY && vector3d.z == this.blockZ)) {
            if (vector3d.x == this.blockX && vector3d.y == this.blockY && vector3d.z == this.blockZ) {
                GL11.glColor4d(0.0, 0.0, 1.0, 1.0);
            }
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glVertex3d(this.blockX, this.blockY + 39.5, this.blockZ);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY + 39.5, this.blockZ);
            GL11.glVertex3d(this.blockX, this.blockY + 39.5, this.blockZ + 39.5);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ + 39.5);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX, this.blockY + 39.5, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY + 39.5, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY, this.blockZ + 39.5);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY + 39.5, this.blockZ + 39.5);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ + 39.5);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY, this.blockZ + 39.5);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX, this.blockY + 39.5, this.blockZ + 39.5);
            GL11.glVertex3d(this.blockX, this.blockY + 39.5, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY + 39.5, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.5, this.blockY + 39.5, this.blockZ + 39.5);
            GL11.glEnd();
            GL11.glColor4d(0.0, 0.0, 0.0, 1.0);
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex3d(this.blockX, this.blockY + 39.7, this.blockZ);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY + 39.7, this.blockZ);
            GL11.glEnd();
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex3d(this.blockX, this.blockY + 39.7, this.blockZ + 39.7);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ + 39.7);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX, this.blockY + 39.7, this.blockZ);
            GL11.glEnd();
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY + 39.7, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY, this.blockZ + 39.7);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY + 39.7, this.blockZ + 39.7);
            GL11.glEnd();
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ);
            GL11.glVertex3d(this.blockX, this.blockY, this.blockZ + 39.7);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY, this.blockZ + 39.7);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY, this.blockZ);
            GL11.glEnd();
            GL11.glBegin(GL11.GL_LINE_LOOP);
            GL11.glVertex3d(this.blockX, this.blockY + 39.7, this.blockZ + 39.7);
            GL11.glVertex3d(this.blockX, this.blockY + 39.7, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY + 39.7, this.blockZ);
            GL11.glVertex3d(this.blockX + 39.7, this.blockY + 39.7, this.blockZ + 39.7);
            GL11.glEnd();
        }
        GL11.glColor4f(0.0f, 0.0f, 0.0f, this.selected ? 1.0f : 0.3f);
        if (gv.ub != 0) {
            GlobalFlags.paused = !paused;
        }
    }
}
