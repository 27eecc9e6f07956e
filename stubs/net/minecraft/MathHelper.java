// Stand-in for the game's math helpers.
package net.minecraft;

public class MathHelper {
    public static final float PI = (float) Math.PI;

    /** The smallest power of two not below the value. */
    public static int ceilPow2(int value) {
        int n = value - 1;
        n |= n >> 1;
        n |= n >> 2;
        n |= n >> 4;
        n |= n >> 8;
        n |= n >> 16;
        return n + 1;
    }

    /** A block's id (the stand-in game registers no block by id: 013's yw.U). */
    public static int getX(yw block) {
        return yw.U(block);
    }

    public static float sin(float value) {
        return (float) Math.sin(value);
    }

    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }

    public static float sqrt_double(double value) {
        return (float) Math.sqrt(value);
    }

    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp_float(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static float wrapAngleTo180_float(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) {
            angle -= 360.0F;
        }
        if (angle < -180.0F) {
            angle += 360.0F;
        }
        return angle;
    }

    public static float wrapDegrees(float angle) {
        return wrapAngleTo180_float(angle);
    }

    public static float 郭明杰_g(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static float wrapAngleTo180(float angle) {
        return wrapAngleTo180_float(angle);
    }
}
