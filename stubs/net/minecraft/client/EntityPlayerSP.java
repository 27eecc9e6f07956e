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

    public float 郭明杰_G;
    public float 郭明杰_eI;
    public boolean 郭明杰_Q = true;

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

    /** The connection the player's packets go out on. */
    public final u90edu660eu6770_sl connection = Minecraft.getMinecraft().getConnection();
    /** The player's inventory container. */
    public final net.minecraft.InventoryContainer 郭明杰_lS = new net.minecraft.InventoryContainer();
    /** Rotation pitch under its obfuscated name (the yaw, 郭明杰_L, is the player's). */
    public float 郭明杰_ez;
    /** Ticks the held item has been used. */
    public int useDuration;

    public int getUseDuration() {
        return useDuration;
    }

    /** A slot of the inventory container. */
    public net.minecraft.u90edu660eu6770_if 郭明杰_e(int slot) {
        return 郭明杰_lS.郭明杰_X(slot);
    }

    /** The eye height. */
    public float 郭明杰_A_2() {
        return getEyeHeight();
    }

    /** The look vector for a rotation. */
    public net.minecraft.u90edu660eu6770__n 郭明杰_S(float yaw, float pitch) {
        net.minecraft.Vec3 look = getVectorForRotation(yaw, pitch);
        return new net.minecraft.u90edu660eu6770__n(look.x, look.y, look.z);
    }

    /** Distance to another entity. */
    public double 郭明杰_x(u90edu660eu6770_yf other) {
        return 郭明杰_m(other);
    }

    /** Whether the player can see another entity (no block between their eyes). */
    public boolean 郭明杰_s(u90edu660eu6770_yf other) {
        if (!(other instanceof net.minecraft.Entity) || getWorld() == null) {
            return false;
        }
        net.minecraft.Entity entity = (net.minecraft.Entity) other;
        return getWorld().raycast(new net.minecraft.Vec3(posX, posY + getEyeHeight(), posZ),
                new net.minecraft.Vec3(entity.posX, entity.posY + entity.getEyeHeight(), entity.posZ)) == null;
    }

    /** Takes off the armour piece in a container slot. */
    public void 郭明杰_T(int slot) {
        Minecraft.getMinecraft().郭明杰_P.郭明杰_J(0, slot, 0, 1, this);
    }

    /** Puts on the armour piece in a container slot (newer servers). */
    public void 郭明杰_I(int slot) {
        Minecraft.getMinecraft().郭明杰_P.郭明杰_J(0, slot, 0, 1, this);
    }

    /** Whether it sprints, and its abilities (flying). */
    public boolean sprinting;
    public final net.minecraft.PlayerCapabilities capabilities = new net.minecraft.PlayerCapabilities();

    /** Whether the player sprints (obfuscated name). */
    public boolean 郭明杰_W() {
        return sprinting;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }
}
