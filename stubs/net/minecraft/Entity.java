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
}
