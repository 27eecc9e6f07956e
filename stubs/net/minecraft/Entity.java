// Stand-in for the game's entity (readable names over the obfuscated u90edu660eu6770_yf).
package net.minecraft;

public class Entity extends u90edu660eu6770_yf {
    public double posX;
    public double posY;
    public double posZ;
    public float rotationYaw;
    public float rotationPitch;
    public boolean onGround;

    public String getName() {
        return getClass().getSimpleName();
    }
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    public float prevRotationYaw;
    public float prevRotationPitch;
    public double motionX;
    public double motionY;
    public double motionZ;
    public int ticksExisted;

    public float getEyeHeight() {
        return 1.62F;
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return new AxisAlignedBB(posX - 0.3, posY, posZ - 0.3, posX + 0.3, posY + 1.8, posZ + 0.3);
    }

    public AxisAlignedBB getBoundingBox() {
        return getEntityBoundingBox();
    }

    public float getCollisionBorderSize() {
        return 0.1F;
    }

    public void addVelocity(double x, double y, double z) {
        motionX += x;
        motionY += y;
        motionZ += z;
    }

    /** The game's tick moves the entity: last tick's position, then this one, under both sets of names. */
    public void updatePosition() {
        lastTickPosX = 郭明杰_l = 郭明杰_e7;
        lastTickPosY = 郭明杰_eu = 郭明杰_j;
        lastTickPosZ = 郭明杰_F = 郭明杰_B;
        郭明杰_e7 = posX;
        郭明杰_j = posY;
        郭明杰_B = posZ;
    }

    @Override
    public double 郭明杰_e(double x, double y, double z) {
        return getDistance(x, y, z);
    }

    @Override
    public AxisAlignedBB 郭明杰_t() {
        return getEntityBoundingBox();
    }

    public double getDistance(double x, double y, double z) {
        return Math.sqrt(getDistanceSq(x, y, z));
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = x - posX, dy = y - posY, dz = z - posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The eyes' position, between last tick's and this tick's by the part of a tick. */
    public Vec3 getPositionEyes(float partialTicks) {
        return new Vec3(lastTickPosX + (posX - lastTickPosX) * partialTicks, lastTickPosY + (posY - lastTickPosY) * partialTicks + getEyeHeight(),
                lastTickPosZ + (posZ - lastTickPosZ) * partialTicks);
    }

    /** The unit vector a pitch and a yaw look along (obfuscated name). */
    public Vec3 郭明杰_s(float pitch, float yaw) {
        double cosPitch = Math.cos(Math.toRadians(pitch));
        return new Vec3(-Math.sin(Math.toRadians(yaw)) * cosPitch, -Math.sin(Math.toRadians(pitch)), Math.cos(Math.toRadians(yaw)) * cosPitch);
    }

    /** The block a ray from the eyes, along a yaw and a pitch, hits within a distance, or null (obfuscated name). */
    public MovingObjectPosition 郭明杰_s(double distance, float yaw, float pitch) {
        return 郭明杰_L(getPositionEyes(1.0F), distance, 1.0F, yaw, pitch);
    }

    /** The block a ray from a point, along a yaw and a pitch, hits within a distance, or null (obfuscated name). */
    public MovingObjectPosition 郭明杰_L(Vec3 start, double distance, float partialTicks, float yaw, float pitch) {
        Vec3 look = 郭明杰_s(pitch, yaw);
        Matrix4 hit = net.minecraft.client.Minecraft.getMinecraft().world.rayTrace(start, start.addVector(look.x * distance, look.y * distance, look.z * distance));
        return hit == null ? null : new MovingObjectPosition(hit.hitVec);
    }

    /** Whether a ray can hit the entity: living ones while alive. */
    public boolean canBeCollidedWith() {
        return this instanceof EntityLivingBase && !dead;
    }
}
