// Stand-in for the game's class vg (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft;

public class vg {
    // 020: the game's maths helper: sine (b) and cosine (a) of an angle in radians, square roots (a(double), c(float)),
    // the floor of a double (c), and an angle wrapped into -180..180 (g).
    public static float b(float angle) { return (float) Math.sin(angle); }
    public static float a(float angle) { return (float) Math.cos(angle); }
    public static float a(double value) { return (float) Math.sqrt(value); }
    public static float c(float value) { return (float) Math.sqrt(value); }
    public static int c(double value) { return (int) Math.floor(value); }
    /** The ceiling of a float. */
    public static int f(float value) { return (int) Math.ceil(value); }
    public static float g(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) {
            angle -= 360.0F;
        }
        if (angle < -180.0F) {
            angle += 360.0F;
        }
        return angle;
    }
}
