// Stand-in for the game's math helper bt (obfuscated name) of the 017 client.
package net.minecraft;

public class bt {
    public static float b(double radians) { return (float) Math.sin(radians); }
    public static float k(double radians) { return (float) Math.cos(radians); }
    public static float d(double value) { return (float) Math.sqrt(value); }
    /** An angle wrapped to [-180, 180). */
    public static float f(float degrees) {
        degrees %= 360F;
        return degrees >= 180F ? degrees - 360F : degrees < -180F ? degrees + 360F : degrees;
    }
}
