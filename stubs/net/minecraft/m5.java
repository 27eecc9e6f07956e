// Stand-in for the game's math helper m5 (obfuscated name) of part 015_renronor: a square root (a, and c of a float), the
// floor c of a double, the absolute value e and the angle g wrapped to -180..180.
package net.minecraft;

public class m5 {
    public static float a(double value) { return (float) Math.sqrt(value); }
    public static int c(double value) { return (int) Math.floor(value); }
    public static float e(float value) { return Math.abs(value); }
    public static float c(float value) { return (float) Math.sqrt(value); }

    public static float g(float angle) {
        angle %= 360.0f;
        return angle >= 180.0f ? angle - 360.0f : angle < -180.0f ? angle + 360.0f : angle;
    }
}
