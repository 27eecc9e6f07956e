// Stand-in for the game's local player.
package net.minecraft.client;

import net.minecraft.ItemStack;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.u90edu660eu6770_yp;

public class EntityPlayerSP extends EntityPlayer {
    public ItemStack heldItem;

    public ItemStack getHeldItem() {
        return this.heldItem;
    }

    /** Distance to another entity. */
    public float 郭明杰_m(u90edu660eu6770_yf other) {
        if (!(other instanceof net.minecraft.Entity)) {
            return Float.MAX_VALUE;
        }
        net.minecraft.Entity entity = (net.minecraft.Entity) other;
        double dx = entity.posX - posX, dy = entity.posY - posY, dz = entity.posZ - posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public final net.minecraft.InventoryPlayer 郭明杰_lI = new net.minecraft.InventoryPlayer();
    public float 郭明杰_G;
    public float 郭明杰_eI;
    public double 郭明杰_j;
    public double 郭明杰_u;
    public boolean 郭明杰_Q = true;

    public net.minecraft.BlockPos 郭明杰_t() {
        return new net.minecraft.BlockPos(posX, posY, posZ);
    }

    /** The eye position (the partial tick is ignored: positions here move whole ticks). */
    public net.minecraft.Vec3 getRotationYaw(float partialTicks) {
        return new net.minecraft.Vec3(posX, posY + getEyeHeight(), posZ);
    }

    public org.lwjgl.util.vector.Vector2f getRotations() {
        return new org.lwjgl.util.vector.Vector2f(rotationYaw, rotationPitch);
    }

    public double x;
    public double y;
    public double z;

    /** The unit look vector for a rotation. */
    public net.minecraft.Vec3 getVectorForRotation(float yaw, float pitch) {
        double yawRad = Math.toRadians(-yaw) - Math.PI;
        double pitchRad = Math.toRadians(-pitch);
        double cos = -Math.cos(pitchRad);
        return new net.minecraft.Vec3(Math.sin(yawRad) * cos, Math.sin(pitchRad), Math.cos(yawRad) * cos);
    }

    /** Whether the player's movement packets are being held back. */
    public boolean holdingPackets;

    public boolean 郭明杰_s_3() {
        return holdingPackets;
    }

    public double 郭明杰_e(double x, double y, double z) {
        double dx = x - posX, dy = y - posY, dz = z - posZ;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public net.minecraft.BlockPos getPosition() {
        return new net.minecraft.BlockPos(posX, posY, posZ);
    }
}
