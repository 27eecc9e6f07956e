// Stand-in for the game's math helper bt (obfuscated name) of the 017 client.
package net.minecraft;

public class bt {
    /** Clamps a value to [min, max]. */
    public static int a(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
    public static float b(double radians) { return (float) Math.sin(radians); }
    public static float k(double radians) { return (float) Math.cos(radians); }
    public static float d(double value) { return (float) Math.sqrt(value); }
    /** The smallest power of two at least the value. */
    public static int e(int value) { return value <= 1 ? 1 : Integer.highestOneBit(value - 1) << 1; }
    /** An angle wrapped to [-180, 180). */
    public static float f(float degrees) {
        degrees %= 360F;
        return degrees >= 180F ? degrees - 360F : degrees < -180F ? degrees + 360F : degrees;
    }
}
