// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class Qa {
    public static double q(double value) { return Math.sqrt(value); }
    public static float u(float value) { return value >= 0.0F ? value : -value; }
    public static double p(double y, double x) { return Math.atan2(y, x); }
    public static float t(float angle) { angle %= 360.0F; if (angle >= 180.0F) angle -= 360.0F; if (angle < -180.0F) angle += 360.0F; return angle; }
    public static double R(double angle) { angle %= 360.0; if (angle >= 180.0) angle -= 360.0; if (angle < -180.0) angle += 360.0; return angle; }
    public static float l(float rad) { return (float) Math.sin(rad); }
    public static float D(float rad) { return (float) Math.cos(rad); }
    public static final float p = (float) Math.PI;
    /** A quarter turn, and degrees to radians. */
    public static final float X = (float) (Math.PI / 2);
    public static final float o = (float) (Math.PI / 180);
    /** ceiling of a float, as an int */
    public static int a(float value) { int i = (int) value; return value > i ? i + 1 : i; }
    /** floor of a double, as an int */
    public static int V(double value) { int i = (int) value; return value < i ? i - 1 : i; }
    public static float V(float value, float min, float max) { return value < min ? min : value > max ? max : value; }
    public static double L(double value, double min, double max) { return value < min ? min : value > max ? max : value; }
    public static int e(int value) { int n = value - 1; n |= n >> 1; n |= n >> 2; n |= n >> 4; n |= n >> 8; n |= n >> 16; return n + 1; }
}
