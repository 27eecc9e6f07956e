/*
 * Keeps shared direct buffers for GLU projection and unprojection, plus helpers for ARGB color
 * conversion and for rotation about a pivot through ff. The buffers are allocated once in the
 * static initializer and reused by every call. Projection results therefore depend on whatever the
 * modelview, projection and viewport buffers hold when the call is made, and callers fill them
 * through the getters beforehand. Calls on the same thread and in sequence avoid one call
 * overwriting another's output buffer.
 */
package FenroZa.Util;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.client.ff;
import net.minecraft.jx;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.util.glu.GLU;

public final class MatrixUtil {
    /**
     * Sixteen floats hold one 4x4 matrix in GL's column-major order.
     */
    public static final FloatBuffer modelviewBuffer;
    public static final FloatBuffer projectionBuffer;
    public static final IntBuffer viewportBuffer;
    /**
     * winPosBuffer and objPosBuffer each hold the three output coordinates of the most recent
     * project or unproject call, and are overwritten on every call.
     */
    public static final FloatBuffer winPosBuffer;
    public static final FloatBuffer objPosBuffer;
    /**
     * Set to true in the static initializer and read by argbToFloats.
     */
    private static boolean flag;

    static {
        modelviewBuffer = BufferUtils.createFloatBuffer(16);
        projectionBuffer = BufferUtils.createFloatBuffer(16);
        setFlag(true);
        viewportBuffer = BufferUtils.createIntBuffer(16);
        winPosBuffer = BufferUtils.createFloatBuffer(3);
        objPosBuffer = BufferUtils.createFloatBuffer(3);
    }

    private MatrixUtil() {
    }

    public static void init() {
    }

    /**
     * Each channel is shifted into the low byte, masked and scaled to 0..1. For example,
     * 0x80FF0000 gives red 1.0, green 0.0, blue 0.0 and alpha 128/255, about 0.502.
     */
    public static float[] argbToFloats(int color) {
    	boolean flag = isFlag();
        float red = (color >> 16 & 0xFF) / 255.0F;
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        float alpha = (color >> 24 & 0xFF) / 255.0F;
        float[] comps = { red, green, blue, alpha };
        if (!flag)
			jx.b(new jx[3]);
        return comps;
    }

    public static void applyColor(int color) {
        // The array order R, G, B, A is passed on unchanged to ff.c.
        float[] comps = argbToFloats(color);
        ff.c(comps[0], comps[1], comps[2], comps[3]);
    }

    public static void rotateAroundX(float angle, double x, double y, double z) {
        ff.b(x, y, z);
        ff.b(angle, 1.0F, 0.0F, 0.0F);
        ff.b(-x, -y, -z);
    }

    public static void rotateAroundY(float angle, double x, double y, double z) {
        ff.b(x, y, z);
        ff.b(angle, 0.0F, 1.0F, 0.0F);
        ff.b(-x, -y, -z);
    }

    public static void rotateAroundZ(float angle, double x, double y, double z) {
        ff.b(x, y, z);
        ff.b(angle, 0.0F, 0.0F, 1.0F);
        ff.b(-x, -y, -z);
    }

    public static Vec3 projectVec(Vec3 v) {
        return projectPoint(v.getXCoord(), v.getYCoord(), v.getZCoord());
    }

    /**
     * Coordinates are narrowed to float for GLU. Returns null when gluProject reports failure.
     */
    public static Vec3 projectPoint(double x, double y, double z) {
        if (GLU.gluProject((float) x, (float) y, (float) z, modelviewBuffer, projectionBuffer, viewportBuffer, winPosBuffer.clear())) {
            // GL window y counts up from the bottom, so it is flipped against the display height.
            // With a height of 480, a window y of 100 becomes 380.
            return new Vec3(winPosBuffer.get(0), Display.getHeight() - winPosBuffer.get(1), winPosBuffer.get(2));
        }
        return null;
    }

    public static Vec3 unprojectVec(Vec3 v) {
        return unprojectPoint(v.getXCoord(), v.getYCoord(), v.getZCoord());
    }

    /**
     * No y flip is applied here, so a screen y taken from projectPoint must be converted back with
     * Display.getHeight() - y before it is passed in.
     */
    public static Vec3 unprojectPoint(double x, double y, double z) {
        if (GLU.gluUnProject((float) x, (float) y, (float) z, modelviewBuffer, projectionBuffer, viewportBuffer, objPosBuffer.clear())) {
            return new Vec3(objPosBuffer.get(0), objPosBuffer.get(1), objPosBuffer.get(2));
        }
        return null;
    }

    public static FloatBuffer getModelviewBuffer() {
        return modelviewBuffer;
    }

    public static FloatBuffer getProjectionBuffer() {
        return projectionBuffer;
    }

    public static IntBuffer getViewportBuffer() {
        return viewportBuffer;
    }

    public static void setFlag(boolean flag) {
        MatrixUtil.flag = flag;
    }

    public static boolean isFlag() {
        return flag;
    }

    /**
     * Returns the negation of isFlag().
     */
    public static boolean isFlagClear() {
        if (!isFlag()) {
            return true;
        }
        return false;
    }
}
