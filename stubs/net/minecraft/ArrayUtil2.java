// Stand-in for an obfuscated helper the client's control flow tests against null (part 002_app).
package net.minecraft;

public class ArrayUtil2 {
    private static final int[] CURRENT = new int[0];

    public static int[] getCurrent() {
        return CURRENT;
    }

    public static void process(int[] values) {
    }

    public static void fillInts(int[] values) {
    }

    /** The world the entity is in. */
    public net.minecraft.client.u90edu660eu6770_Zt getWorld() {
        return net.minecraft.client.Minecraft.getMinecraft().world;
    }

    private static final Object SCREEN = new Object();

    /** A static the obfuscated code tests against null; the game's is always there. */
    public static Object getCurrentScreen() {
        return SCREEN;
    }

    private static int[] flags = new int[0];

    public static int[] getFlags() {
        return flags;
    }

    public static void setFlags(int[] value) {
        flags = value;
    }

    public static void setState(int[] value) {
        flags = value;
    }

    public static void setIndices(int[] value) {
        flags = value;
    }

    public static Object getState() {
        return SCREEN;
    }

    public static void getThird(int[] values) {
    }

    /** Whether other things can hit the entity. */
    public boolean isCollidable() {
        return true;
    }

    public AxisAlignedBB getBoundingBox() {
        return new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    }
}
