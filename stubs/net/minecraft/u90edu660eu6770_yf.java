// Stand-in for the obfuscated entity class (part 002_app).
package net.minecraft;

public class u90edu660eu6770_yf extends ArrayUtil2 {
    private static final u90edu660eu6770_yf[] NONE = new u90edu660eu6770_yf[0];

    /** A static table the obfuscated code tests against null; the game's is always there. */
    public static u90edu660eu6770_yf[] 郭明杰_z_3() {
        return NONE;
    }

    /** The entity's id; negative until it is spawned in a world. */
    public int entityId = -1;

    public int 郭明杰_Y_2() {
        return entityId;
    }

    public static void 郭明杰_n(int[] values) {
    }

    public boolean dead;
    /** The entity's watched data flags (burning, sneaking, ...). */
    public int dataFlags;

    public int getDataFlags() {
        return dataFlags;
    }

    public AxisAlignedBB getBoundingBox() {
        return new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    }

    /** Position under the obfuscated names: last tick's x, y, z (l, eu, F) and this tick's (e7, j, B). */
    public double 郭明杰_l;
    public double 郭明杰_e7;
    public double 郭明杰_eu;
    public double 郭明杰_j;
    public double 郭明杰_F;
    public double 郭明杰_B;
    /** The yaw and last tick's yaw. */
    public float 郭明杰_L;
    public float 郭明杰_eA;
    /** The world the entity is in, and its age in ticks. */
    public Object 郭明杰_eo;
    public int 郭明杰_G;
    /** The entity's height. */
    public float 郭明杰_A = 1.8F;

    /** Distance to a point. */
    public double 郭明杰_e(double x, double y, double z) {
        double dx = x - 郭明杰_e7, dy = y - 郭明杰_j, dz = z - 郭明杰_B;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The entity's box. */
    public AxisAlignedBB 郭明杰_t() {
        return new AxisAlignedBB(郭明杰_e7 - 0.3, 郭明杰_j, 郭明杰_B - 0.3, 郭明杰_e7 + 0.3, 郭明杰_j + 郭明杰_A, 郭明杰_B + 0.3);
    }

    /** Whether the entity is dead. */
    public boolean 郭明杰_m() {
        return dead;
    }
}
