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
}
