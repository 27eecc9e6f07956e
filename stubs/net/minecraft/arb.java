// Stand-in for the game's class arb (obfuscated name), with the members the mod calls.
package net.minecraft;

/**
 * Static math helpers: sine, cosine, square root, floor, ceiling, clamping, and wrapping angles
 * into [-180, 180).
 */
public class arb {
    public static float a(float angle) { return (float) Math.sin(angle); }
    public static float b(float angle) { return (float) Math.cos(angle); }
    public static float a(double value) { return (float) Math.sqrt(value); }
    public static int c(double value) { return (int) Math.floor(value); }
    public static int d(float value) { return (int) Math.floor(value); }
    public static int f(float value) { return (int) Math.ceil(value); }
    public static double a(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
    public static float g(float angle) { angle %= 360.0F; if (angle >= 180.0F) angle -= 360.0F; if (angle < -180.0F) angle += 360.0F; return angle; }
}
